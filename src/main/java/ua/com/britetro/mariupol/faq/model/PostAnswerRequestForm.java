/*
 * Collects the values for posting an answer: a user token, a user name, the text, the question id
 * and an answer id. Each value is tagged through @RequestParameter with the name it is sent under.
 * The class has setters but no getters, so values leave it only through those annotated fields and
 * through its Parcel form. The five strings are parceled in one fixed order and read back in that
 * same order.
 */
package ua.com.britetro.mariupol.faq.model;

import android.os.Parcel;
import android.os.Parcelable;

import ua.com.britetro.mariupol.framework.netutils.models.BaseRequestForm;
import ua.com.britetro.mariupol.framework.netutils.models.annotations.RequestParameter;

public class PostAnswerRequestForm extends BaseRequestForm {

    /**
     * Sent under the parameter name "horse", as the annotation states.
     */
    @RequestParameter(name = "horse")
    String userToken;

    @RequestParameter(name = "subs")
    String userName;

    @RequestParameter(name = "txt")
    String text;

    @RequestParameter(name = "questionId")
    String questionId;

    /**
     * Stays null unless setAnswerId is called; a null value is parceled as null and restored as
     * null.
     */
    @RequestParameter(name = "answerId")
    String answerId;

    public void setAnswerId(String answerId)
    {
        this.answerId = answerId;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    @Override
    public void writeToParcel(final Parcel dest, int flags) {
        // The order userToken, userName, text, questionId, answerId must match the Parcel
        // constructor; swapping two lines on one side would silently swap those values after
        // unparceling.
        dest.writeString(this.userToken);
        dest.writeString(this.userName);
        dest.writeString(this.text);
        dest.writeString(this.questionId);
        dest.writeString(this.answerId);
    }

    public PostAnswerRequestForm() {
    }

    protected PostAnswerRequestForm(Parcel in) {
        this.userToken = in.readString();
        this.userName = in.readString();
        this.text = in.readString();
        this.questionId = in.readString();
        this.answerId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this public static CREATOR to rebuild parceled forms and arrays of them.
     */
    public static final Parcelable.Creator<PostAnswerRequestForm> CREATOR = new Parcelable.Creator<PostAnswerRequestForm>() {
        @Override
        public PostAnswerRequestForm createFromParcel(Parcel source) {
            return new PostAnswerRequestForm(source);
        }

        @Override
        public PostAnswerRequestForm[] newArray(int size) {
            return new PostAnswerRequestForm[size];
        }
    };
}

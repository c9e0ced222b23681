/*
 * Carries the query values for an FAQ request: a page number, a category and a question id, each
 * tagged through @RequestParameter with the name it is sent under. All three are kept as strings
 * and start as null until their setter is called. The same three strings are written to and read
 * from a Parcel in a fixed order.
 */
package ua.com.britetro.mariupol.faq.model;

import android.os.Parcel;
import android.os.Parcelable;

import ua.com.britetro.mariupol.framework.netutils.models.BaseRequestForm;
import ua.com.britetro.mariupol.framework.netutils.models.annotations.RequestParameter;

public class FAQRequestForm extends BaseRequestForm {

    @RequestParameter(name = "page")
    protected String page;

    @RequestParameter(name = "categoryId")
    protected String category;

    @RequestParameter(name = "id")
    protected String questionId;

    public FAQRequestForm() {
    }

    public String getPage() {
        return page;
    }

    /**
     * Stores the page as its decimal text, so setPage(3) leaves page as "3"; getPage therefore
     * returns a String, not the int that was passed in.
     */
    public void setPage(final int page) {
        this.page = Integer.toString(page);
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(final String category) {
        this.category = category;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    @Override
    public void writeToParcel(final Parcel dest, int flags) {
        // The order page, category, questionId must match the reads in the Parcel constructor; a
        // null field is written as null and comes back as null.
        dest.writeString(this.page);
        dest.writeString(this.category);
        dest.writeString(this.questionId);
    }

    /**
     * Reads the strings back in the same order writeToParcel wrote them.
     */
    protected FAQRequestForm(Parcel in) {
        this.page = in.readString();
        this.category = in.readString();
        this.questionId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FAQRequestForm> CREATOR = new Parcelable.Creator<FAQRequestForm>() {
        @Override
        public FAQRequestForm createFromParcel(Parcel source) {
            return new FAQRequestForm(source);
        }

        @Override
        public FAQRequestForm[] newArray(int size) {
            return new FAQRequestForm[size];
        }
    };
}

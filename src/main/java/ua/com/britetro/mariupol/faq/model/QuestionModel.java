/*
 * Holds one question as Gson fills it from JSON, together with its answers as AnswerModel objects
 * and its photos as strings, and parcels all of it. writeToParcel and the Parcel constructor
 * mirror each other. The answers list is written with writeTypedList and read back with
 * AnswerModel.CREATOR, so each answer, including its parent chain, is parceled by AnswerModel's
 * own code. The getters return the stored lists themselves, so a caller who changes them changes
 * this model.
 */
package ua.com.britetro.mariupol.faq.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ua.com.britetro.mariupol.framework.base.AbstractModel;

public class QuestionModel extends AbstractModel {


    private int id;

    @SerializedName("page_id")
    private String category;

    @SerializedName("subs")
    private String author;

    @SerializedName("txt")
    private String text;

    @SerializedName("date_time")
    private String date;

    @SerializedName("uphoto")
    private String userPhoto;

    private ArrayList<AnswerModel> answers;

    @SerializedName("photos")
    private ArrayList<String> images;

    public int getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getAuthor() {
        return author;
    }

    public String getText() {
        return text;
    }

    public String getDate() {
        return date;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public ArrayList<AnswerModel> getAnswers() {
        return answers;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    @Override
    public void writeToParcel(final Parcel dest, int flags) {
        // The field order here must match the reads in the Parcel constructor, including the two
        // lists that come last.
        dest.writeInt(this.id);
        dest.writeString(this.category);
        dest.writeString(this.author);
        dest.writeString(this.text);
        dest.writeString(this.date);
        dest.writeString(this.userPhoto);
        // A null answers or images list is written as a null marker and comes back as null, not as
        // an empty list.
        dest.writeTypedList(answers);
        dest.writeStringList(images);
    }

    public QuestionModel() {
    }

    protected QuestionModel(Parcel in) {
        this.id = in.readInt();
        this.category = in.readString();
        this.author = in.readString();
        this.text = in.readString();
        this.date = in.readString();
        this.userPhoto = in.readString();
        // createTypedArrayList pairs with writeTypedList and calls AnswerModel.CREATOR for each
        // element it reads.
        this.answers = in.createTypedArrayList(AnswerModel.CREATOR);
        this.images = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<QuestionModel> CREATOR = new Parcelable.Creator<QuestionModel>() {
        @Override
        public QuestionModel createFromParcel(Parcel source) {
            return new QuestionModel(source);
        }

        @Override
        public QuestionModel[] newArray(int size) {
            return new QuestionModel[size];
        }
    };
}

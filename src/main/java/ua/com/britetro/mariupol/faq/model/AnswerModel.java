/*
 * Holds one answer that Gson fills from JSON keys such as "subs", "txt", "date_time" and "uphoto",
 * and that moves between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor mirror each other field by field, so both must change together. The optional parent
 * answer is parceled as a nested AnswerModel, so a chain of parents is written and read
 * recursively.
 */
package ua.com.britetro.mariupol.faq.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ua.com.britetro.mariupol.framework.base.AbstractModel;

public class AnswerModel extends AbstractModel {

    private int id;

    @SerializedName("subs")
    private String author;

    @SerializedName("txt")
    private String text;

    @SerializedName("date_time")
    private String date;

    @SerializedName("uphoto")
    private String userPhoto;

    /**
     * Another answer nested inside this one; it may be null, since writeParcelable and
     * readParcelable round-trip null.
     */
    private AnswerModel parent;


    public AnswerModel getParent()
    {
        return parent;
    }

    public int getId() {
        return id;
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

    @Override
    public void writeToParcel(final Parcel dest, int flags) {
        // Parcel stores values without names, so this order (id, author, text, date, userPhoto,
        // parent) must match the constructor's reads exactly, or values land in the wrong fields.
        dest.writeInt(this.id);
        dest.writeString(this.author);
        dest.writeString(this.text);
        dest.writeString(this.date);
        dest.writeString(this.userPhoto);
        dest.writeParcelable(this.parent, flags);
    }

    public AnswerModel() {
    }

    protected AnswerModel(Parcel in) {
        this.id = in.readInt();
        this.author = in.readString();
        this.text = in.readString();
        this.date = in.readString();
        this.userPhoto = in.readString();
        // The class loader of AnswerModel lets readParcelable find the CREATOR for the nested
        // parent, which in turn reads its own parent depth-first.
        this.parent = in.readParcelable(AnswerModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds parceled AnswerModel objects and arrays through this public static CREATOR.
     */
    public static final Parcelable.Creator<AnswerModel> CREATOR = new Parcelable.Creator<AnswerModel>() {
        @Override
        public AnswerModel createFromParcel(Parcel source) {
            return new AnswerModel(source);
        }

        @Override
        public AnswerModel[] newArray(int size) {
            return new AnswerModel[size];
        }
    };
}

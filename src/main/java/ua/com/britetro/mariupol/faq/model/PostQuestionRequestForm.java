/*
 * Gathers the values for posting a question (token, user name, text, rubric) along with a list of
 * bitmaps, each keyed by a tag. addImage and deleteImage keep at most one entry per tag, comparing
 * tags without regard to case, and getImages exposes the bitmaps in insertion order. Only the four
 * annotated strings are parceled. The image list is not written, so an unparceled form starts with
 * an empty list instead of the images it held before.
 */
package ua.com.britetro.mariupol.faq.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import eu.livotov.labs.android.robotools.utils.RTListUtil;

import java.util.ArrayList;

import ua.com.britetro.mariupol.framework.netutils.models.BaseRequestForm;
import ua.com.britetro.mariupol.framework.netutils.models.annotations.RequestParameter;

public class PostQuestionRequestForm extends BaseRequestForm {

    @RequestParameter(name = "horse")
    String userToken;

    @RequestParameter(name = "subs")
    String userName;

    @RequestParameter(name = "txt")
    String text;

    @RequestParameter(name = "rubric")
    String rubric;

    /**
     * Not annotated and not parceled; both constructors create it, so it is never null after
     * construction.
     */
    protected ArrayList<BitmapTagPair> images;

    public PostQuestionRequestForm() {
        images = new ArrayList<BitmapTagPair>();
    }


    /**
     * A tag that is already present is ignored, even if only its case differs: after
     * addImage("photo1", a), a call to addImage("Photo1", b) keeps a. To replace an image, call
     * deleteImage first.
     */
    public void addImage(String tag, Bitmap image) {
        if (!containsImage(tag))
            images.add(new BitmapTagPair(image, tag));
    }

    /**
     * Scans the list from the start and compares tags with equalsIgnoreCase; the empty check skips
     * the loop when there is nothing to compare.
     */
    private boolean containsImage(String tag) {
        if (!RTListUtil.isEmpty(images)) {
            for (BitmapTagPair pair : images) {
                if (pair.getTag().equalsIgnoreCase(tag)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Removes only the first matching pair and returns right away. This matters because continuing
     * a for-each loop over an ArrayList after remove would throw ConcurrentModificationException.
     * An unknown tag leaves the list unchanged.
     */
    public void deleteImage(String tag) {
        if (!RTListUtil.isEmpty(images)) {
            for (BitmapTagPair pair : images) {
                if (pair.getTag().equalsIgnoreCase(tag)) {
                    images.remove(pair);
                    return;
                }
            }
        }
    }

    /**
     * Builds a new list on every call, so adding to or removing from the result does not change
     * the form; the Bitmap objects themselves are the same references held in the pairs.
     */
    public ArrayList<Bitmap> getImages() {
        ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();
        for (BitmapTagPair pair : images) {
            bitmaps.add(pair.getImage());
        }
        return bitmaps;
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

    public void setRubric(String rubric) {
        this.rubric = rubric;
    }

    /**
     * An inner class that pairs a bitmap with its tag and can parcel itself by writing the bitmap
     * as a nested Parcelable, followed by the tag.
     */
    class BitmapTagPair implements Parcelable {
        private Bitmap image;
        private String tag;

        BitmapTagPair(Bitmap image, String tag) {
            this.image = image;
            this.tag = tag;
        }

        /**
         * Reads the bitmap and then the tag, the same order writeToParcel uses.
         */
        BitmapTagPair(Parcel in) {
            this.image = in.readParcelable(Bitmap.class.getClassLoader());
            this.tag = in.readString();
        }

        @Override
        public String toString() {
            return "BitmapTagPair{" +
                    "image=" + image +
                    ", tag='" + tag + '\'' +
                    '}';
        }

        public Bitmap getImage() {
            return image;
        }

        public String getTag() {
            return tag;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.image, flags);
            dest.writeString(this.tag);
        }

        public Creator<BitmapTagPair> CREATOR = new Creator<BitmapTagPair>() {
            @Override
            public BitmapTagPair createFromParcel(Parcel source) {
                return new BitmapTagPair(source);
            }

            @Override
            public BitmapTagPair[] newArray(int size) {
                return new BitmapTagPair[size];
            }
        };
    }

    @Override
    public void writeToParcel(final Parcel dest, int flags) {
        // Writes only userToken, userName, text and rubric, in the order the Parcel constructor
        // reads them; the images list is left out.
        dest.writeString(this.userToken);
        dest.writeString(this.userName);
        dest.writeString(this.text);
        dest.writeString(this.rubric);
    }

    protected PostQuestionRequestForm(Parcel in) {
        this.userToken = in.readString();
        this.userName = in.readString();
        this.text = in.readString();
        this.rubric = in.readString();
        // Recreates an empty list so that addImage, deleteImage and getImages still work on an
        // unparceled form.
        this.images = new ArrayList<BitmapTagPair>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PostQuestionRequestForm> CREATOR = new Parcelable.Creator<PostQuestionRequestForm>() {
        @Override
        public PostQuestionRequestForm createFromParcel(Parcel source) {
            return new PostQuestionRequestForm(source);
        }

        @Override
        public PostQuestionRequestForm[] newArray(int size) {
            return new PostQuestionRequestForm[size];
        }
    };
}

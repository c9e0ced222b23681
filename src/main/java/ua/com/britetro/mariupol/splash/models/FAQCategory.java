/*
 * FAQ category model that Gson fills from JSON "id" and "name" keys and that is stored in the
 * "FAQCategory" table. It can also be passed in a Parcel. writeToParcel and the Parcel constructor
 * must handle _id, categoryId and categoryName in the same order.
 */
package ua.com.britetro.mariupol.splash.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import eu.livotov.labs.android.sorm.annotations.Column;
import eu.livotov.labs.android.sorm.annotations.Entity;
import eu.livotov.labs.android.sorm.annotations.Id;

import ua.com.britetro.mariupol.App;
import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.framework.base.AbstractModel;

@Entity(table = "FAQCategory")
public class FAQCategory extends AbstractModel {

    /**
     * Rebuilds instances from a Parcel through the protected Parcel constructor.
     */
    public final static Parcelable.Creator<FAQCategory> CREATOR = new Parcelable.Creator<FAQCategory>() {
        public FAQCategory createFromParcel(Parcel source) {
            return new FAQCategory(source);
        }

        public FAQCategory[] newArray(int size) {
            return new FAQCategory[size];
        }
    };

    private static final String COLUMN_ID = "_ID";
    /**
     * Local row key, kept separate from the server-side categoryId.
     */
    @Id
    @Column(name = COLUMN_ID)
    protected long _id;
    @SerializedName("id")
    @Column(name = "categoryId")
    protected String categoryId;
    @SerializedName("name")
    @Column(name = "categoryName")
    protected String categoryName;

    /**
     * Builds an unsaved placeholder category: _id stays 0, the id is the fixed "-100" and the name
     * comes from the R.string.last resource, so the App context must already be available.
     */
    public static FAQCategory getLast() {
        FAQCategory category = new FAQCategory();
        category.setCategoryName(App.getContext().getString(R.string.last));
        category.setCategoryId("-100");
        return category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public FAQCategory() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this._id);
        dest.writeString(this.categoryId);
        dest.writeString(this.categoryName);
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them; changing one method without
     * the other mixes up the values.
     */
    protected FAQCategory(Parcel in) {
        this._id = in.readLong();
        this.categoryId = in.readString();
        this.categoryName = in.readString();
    }

}

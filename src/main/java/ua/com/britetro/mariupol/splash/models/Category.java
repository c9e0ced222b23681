package ua.com.britetro.mariupol.splash.models;

import com.google.gson.annotations.SerializedName;

import eu.livotov.labs.android.sorm.annotations.Column;
import eu.livotov.labs.android.sorm.annotations.Id;

/**
 * The id and name that each reference category of UpdatesEntity carries; sorm stores them in the
 * table that the subclass's @Entity names.
 */
public abstract class Category {

    @Id
    @Column(name = "_ID")
    protected long _id;
    @SerializedName("id")
    @Column(name = "categoryId")
    protected String categoryId;
    @SerializedName("name")
    @Column(name = "categoryName")
    protected String categoryName;
}

/*
 * Holds one home-screen block or one item inside a block, filled by Gson from the server's JSON.
 * Blocks nest: a block's items are BlockModels too, and each kind reads only the fields its card
 * shows.
 */
package ua.com.britetro.mariupol.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * One block of the home screen, or one item in a block's list: each kind fills the fields it
 * shows.
 */
public class BlockModel {

    private String type;
    private String id;
    private String title;
    /**
     * The JSON keys "subtitle" and "more_url" differ from the field names, so they are mapped
     * here; other fields match their keys.
     */
    @SerializedName("subtitle")
    private String subTitle;
    private String category;
    private String date;
    private String image;
    private String url;
    @SerializedName("more_url")
    private String moreUrl;
    /**
     * Numbers and flags absent from the JSON stay 0 and false, so a missing views count or packet
     * flag counts as none.
     */
    private int comments;
    private int views;
    private boolean packet;
    private boolean photos;
    private List<BlockModel> items;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getCategory() {
        return category;
    }

    public String getDate() {
        return date;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getMoreUrl() {
        return moreUrl;
    }

    public int getComments() {
        return comments;
    }

    public int getViews() {
        return views;
    }

    public boolean isPacket() {
        return packet;
    }

    public boolean hasPhotos() {
        return photos;
    }

    /**
     * An item with no list gets an empty immutable list instead of null, so callers can loop over
     * it without a check.
     */
    public List<BlockModel> getItems() {
        if (items == null) {
            return Collections.emptyList();
        }
        return items;
    }
}

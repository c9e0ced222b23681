/*
 * Holds one news item in full as Gson fills it from JSON: title, HTML text, site URL, photos,
 * video link and preview, the total comment count and the latest comments. The list getters stand
 * in empty lists when the JSON has none, so callers can size and loop over them without checks.
 */
package ua.com.britetro.mariupol.news.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A news item in full: its text as HTML, its photos, its video, and its latest comments.
 */
public class NewsModel {

    private String title;
    private String text;
    private String url;
    /**
     * An ArrayList rather than a List because the photos go into an intent with
     * putStringArrayListExtra.
     */
    private ArrayList<String> photos;
    private String video;
    @SerializedName("video_image")
    private String videoImage;
    /**
     * The total count from the server, which can be larger than the number of comments in the list
     * below.
     */
    @SerializedName("comments_count")
    private int commentsCount;
    private List<Comment> comments;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public ArrayList<String> getPhotos() {
        // Without photos, each call returns a new empty list, so adding to it never changes the
        // model.
        return photos == null ? new ArrayList<String>() : photos;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public List<Comment> getComments() {
        if (comments == null) {
            return Collections.emptyList();
        }
        return comments;
    }

    /**
     * Public fields filled straight from the JSON keys author, text and date.
     */
    public static class Comment {
        public String author;
        public String text;
        public String date;
    }
}

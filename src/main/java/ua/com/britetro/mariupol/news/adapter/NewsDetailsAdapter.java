/*
 * Lays out one news item as rows: its HTML text first, then one row for each photo, then a video
 * row when there is a video, and a comments row last. getItemCount and getItemViewType work out
 * each row's kind from its position alone, and onBindViewHolder uses the same arithmetic to pick
 * the photo for an image row. The holders are inner classes, so they read the news model and pass
 * taps to the Callback the host gave.
 */
package ua.com.britetro.mariupol.news.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.news.model.NewsModel;

/**
 * The rows of a news item: its text, one row a photo, its video when it has one, and its comments.
 */
public class NewsDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kinds; their order in the list is web, images, video, comments.
     */
    private static final int TYPE_WEB = 0;
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_VIDEO = 2;
    private static final int TYPE_COMMENTS = 3;

    private final NewsModel mNews;
    private final Callback mCallback;

    public NewsDetailsAdapter(NewsModel news, Callback callback) {
        mNews = news;
        mCallback = callback;
    }

    /**
     * Only a null video counts as missing; the video row is shown otherwise.
     */
    private boolean hasVideo() {
        return mNews.getVideo() != null;
    }

    @Override
    public int getItemCount() {
        // The text and comments rows are always there: 3 photos with a video gives 2 + 3 + 1 = 6
        // rows, and no photos and no video gives 2.
        return 2 + mNews.getPhotos().size() + (hasVideo() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 1 to the photo count are images. With 3 photos and a video, row 4 is the video
        // and row 5, the last, is the comments; without a video, row 4 is already the last and so
        // the comments.
        if (position == 0) {
            return TYPE_WEB;
        } else if (position <= mNews.getPhotos().size()) {
            return TYPE_IMAGE;
        }
        return position == getItemCount() - 1 ? TYPE_COMMENTS : TYPE_VIDEO;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_WEB:
                return new WebViewHolder(inflater.inflate(R.layout.item_news_web, parent, false));
            case TYPE_IMAGE:
                return new ImageViewHolder(inflater.inflate(R.layout.item_news_image, parent, false));
            case TYPE_VIDEO:
                return new VideoViewHolder(inflater.inflate(R.layout.item_news_video, parent, false));
            default:
                return new CommentsViewHolder(inflater.inflate(R.layout.item_news_comments, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_WEB:
                ((WebViewHolder) holder).mWebView.loadDataWithBaseURL(mNews.getUrl(), mNews.getText(), "text/html", "utf-8", null);
                break;
            case TYPE_IMAGE:
                // The text row takes position 0, so row 1 shows photo 0.
                Picasso.get().load(mNews.getPhotos().get(position - 1)).into(((ImageViewHolder) holder).mImageView);
                break;
            case TYPE_VIDEO:
                // Without a preview picture Picasso is not called, and the row keeps whatever
                // image its layout gives.
                if (mNews.getVideoImage() != null) {
                    Picasso.get().load(mNews.getVideoImage()).into(((VideoViewHolder) holder).mImageView);
                }
                break;
            default:
                ((CommentsViewHolder) holder).bind();
        }
    }

    /**
     * Inner rather than static so the row can reach the adapter's callback.
     */
    public class WebViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.web_container)
        WebView mWebView;
        @BindView(R.id.root)
        View mRootContainer;

        WebViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void onOpenUrlInBrowser() {
            mCallback.onOpenUrlInBrowser();
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView mImageView;
        @BindView(R.id.root)
        View mRootContainer;

        ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void onPhotoClick() {
            // Takes 1 off the row position to get the photo's index, as onBindViewHolder does.
            mCallback.onPhotoClick(getAdapterPosition() - 1);
        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView mImageView;
        @BindView(R.id.root)
        View mRootContainer;

        VideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void onVideoClick() {
            mCallback.onVideoClick();
        }
    }

    /**
     * The comments' count on the all-comments link, and the latest comments under it.
     */
    public class CommentsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.news_details_all_comments)
        View mOpenAllComments;
        @BindView(R.id.comments_layout)
        View mCommentsLayout;
        @BindView(R.id.small_comments_container)
        FrameLayout mCommentContainer;

        CommentsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rebuilds the comment rows on each bind.
         */
        void bind() {
            ((TextView) mOpenAllComments).setText(itemView.getResources().getString(R.string.all_comments, mNews.getCommentsCount()));
            // With no comments the whole comments block is hidden, though the all-comments link
            // still shows the count.
            mCommentsLayout.setVisibility(mNews.getComments().isEmpty() ? View.GONE : View.VISIBLE);
            LinearLayout comments = new LinearLayout(itemView.getContext());
            comments.setOrientation(LinearLayout.VERTICAL);
            for (NewsModel.Comment comment : mNews.getComments()) {
                View row = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_news_comment, comments, false);
                ((TextView) row.findViewById(R.id.author)).setText(comment.author);
                ((TextView) row.findViewById(R.id.date)).setText(comment.date);
                ((TextView) row.findViewById(R.id.text)).setText(comment.text);
                comments.addView(row);
            }
            // The old column is removed first, so binding a recycled holder again does not stack a
            // second set of comments.
            mCommentContainer.removeAllViews();
            mCommentContainer.addView(comments);
        }

        void onOpenAllComments() {
            mCallback.onOpenAllComments();
        }
    }

    /**
     * What the rows' taps ask for; the host knows the news item.
     */
    public interface Callback {
        void onOpenUrlInBrowser();

        void onPhotoClick(int position);

        void onVideoClick();

        void onOpenAllComments();
    }
}

/*
 * Fills a news card from a BlockModel: its category mark, title, date, comment count and picture,
 * with the photo icon shown only when the item has photos. The class is abstract and serves as the
 * base of concrete news holders.
 */
package ua.com.britetro.mariupol.main.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.main.model.BlockModel;

/**
 * A news card: its mark, title, date, comments count and picture; photo news carry a photo icon.
 */
public abstract class NewsCardViewHolder extends BlockViewHolder {

    @BindView(R.id.card_view)
    CardView mContainer;
    @BindView(R.id.news_fishka)
    TextView textFishka;
    @BindView(R.id.news_title)
    TextView textTitle;
    @BindView(R.id.news_date)
    TextView textDate;
    @BindView(R.id.news_comments_count_title)
    TextView textCommentsCount;
    @BindView(R.id.news_comments_count)
    ImageView imageComments;
    @BindView(R.id.news_icon)
    ImageView imageIcon;
    @BindView(R.id.news_alpha_layer)
    ImageView imageBlackLayer;
    @BindView(R.id.news_photo_icon)
    ImageView imagePhotoIcon;

    NewsCardViewHolder(View itemView, OnBlockClickListener listener) {
        super(itemView, listener);
    }

    @Override
    public void bind(BlockModel news) {
        // The base bind runs first, then this card's own views are filled.
        super.bind(news);
        textFishka.setText(news.getCategory());
        textTitle.setText(news.getTitle());
        textDate.setText(news.getDate());
        // The comment count is an int, so it is turned into text; an item without a count shows
        // "0".
        textCommentsCount.setText(Integer.toString(news.getComments()));
        loadImage(imageIcon, news.getImage());
        // GONE rather than INVISIBLE, so cards without photos leave no empty slot for the icon.
        imagePhotoIcon.setVisibility(news.hasPhotos() ? View.VISIBLE : View.GONE);
    }
}

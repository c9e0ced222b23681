/*
 * Reuses MainPhoneAdapter's filtering, view types and layout lookup, and overrides createHolder to
 * build this class's nested holders. Those holders shadow the phone ones by name, so each case
 * here builds the tablet holder even though the code reads like the phone switch. News and adverts
 * use the events holder, so on a tablet they bind their items into a horizontal list, not into
 * stacked cards or three fixed slots.
 */
package ua.com.britetro.mariupol.main.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.main.model.BlockModel;

/**
 * The home screen's blocks on a tablet: each block is a card, and news and adverts come as lists
 * (the layouts of values-sw600dp).
 */
public class MainTabletAdapter extends MainPhoneAdapter {

    public MainTabletAdapter(List<BlockModel> blocks, OnBlockClickListener listener) {
        super(blocks, listener);
    }

    @Override
    protected BlockViewHolder createHolder(int viewType, View view) {
        // Simple names here resolve to this class's nested classes first: news gets
        // MainTabletAdapter.NewsBlockViewHolder. If one of them were removed, the name would
        // resolve to the inherited phone holder instead.
        switch (TYPES.get(viewType)) {
            case "weather":
                return new WeatherBlockViewHolder(view, mListener);
            case "news":
                return new NewsBlockViewHolder(view, mListener);
            case "events":
                return new EventsBlockViewHolder(view, mListener);
            case "catalog":
                return new CatalogBlockViewHolder(view, mListener);
            case "nearest_catalog":
                return new NearestCatalogBlockViewHolder(view, mListener);
            case "adverts":
                return new AdvertsBlockViewHolder(view, mListener);
            case "promo":
                return new PromoBlockViewHolder(view, mListener);
            case "video":
                return new VideoBlockViewHolder(view, mListener);
            default:
                return new PhotoBlockViewHolder(view, mListener);
        }
    }

    public static class WeatherBlockViewHolder extends MainPhoneAdapter.WeatherBlockViewHolder {

        /**
         * Not used by bind, which is inherited unchanged. ButterKnife still requires a card_view
         * in the layout inflated for this type.
         */
        @BindView(R.id.card_view)
        CardView mCardView;

        WeatherBlockViewHolder(View itemView, OnBlockClickListener listener) {
            super(itemView, listener);
        }
    }

    /**
     * Extends the events holder, not the phone news holder, so the news layout used here must have
     * a RecyclerView with id list, and the items go through showItems.
     */
    public static class NewsBlockViewHolder extends MainPhoneAdapter.EventsBlockViewHolder {

        NewsBlockViewHolder(View itemView, OnBlockClickListener listener) {
            super(itemView, listener);
        }
    }

    public static class EventsBlockViewHolder extends MainPhoneAdapter.EventsBlockViewHolder {

        EventsBlockViewHolder(View itemView, OnBlockClickListener listener) {
            super(itemView, listener);
        }
    }

    /**
     * Adverts appear as a horizontal item list here, so the layout used here needs an id list in
     * place of the three advert slots.
     */
    public static class AdvertsBlockViewHolder extends MainPhoneAdapter.EventsBlockViewHolder {

        AdvertsBlockViewHolder(View itemView, OnBlockClickListener listener) {
            super(itemView, listener);
        }
    }

    /**
     * Adds nothing: the list and the category label are bound by the phone catalog holder.
     */
    public static class CatalogBlockViewHolder extends MainPhoneAdapter.CatalogBlockViewHolder {

        CatalogBlockViewHolder(View itemView, OnBlockClickListener listener) {
            super(itemView, listener);
        }
    }

    public static class NearestCatalogBlockViewHolder extends MainPhoneAdapter.NearestCatalogBlockViewHolder {

        @BindView(R.id.card_view)
        CardView mCardView;

        NearestCatalogBlockViewHolder(View itemView, OnBlockClickListener listener) {
            super(itemView, listener);
        }
    }

    public static class PromoBlockViewHolder extends MainPhoneAdapter.PromoBlockViewHolder {

        @BindView(R.id.card_view)
        CardView mCardView;

        PromoBlockViewHolder(View itemView, OnBlockClickListener listener) {
            super(itemView, listener);
        }
    }

    public static class VideoBlockViewHolder extends MainPhoneAdapter.VideoBlockViewHolder {

        @BindView(R.id.card_view)
        CardView mCardView;
        @BindView(R.id.date)
        TextView mDateLabel;

        VideoBlockViewHolder(View itemView, OnBlockClickListener listener) {
            super(itemView, listener);
        }

        @Override
        public void bind(BlockModel video) {
            super.bind(video);
            // super.bind runs first, so the title, subtitle and image are set before the date is
            // added.
            mDateLabel.setText(video.getDate());
        }
    }

    /**
     * Extends BlockViewHolder directly, since its ids differ from the phone photo holder's: title,
     * sub_title and image_view instead of title_text_view, sub_title_text_view and image.
     */
    public static class PhotoBlockViewHolder extends BlockViewHolder {

        @BindView(R.id.card_view)
        CardView mCardView;
        @BindView(R.id.title)
        TextView mTitleLabel;
        @BindView(R.id.sub_title)
        TextView mSubTitle;
        @BindView(R.id.image_view)
        ImageView mImage;

        PhotoBlockViewHolder(View itemView, OnBlockClickListener listener) {
            super(itemView, listener);
        }

        @Override
        public void bind(BlockModel photo) {
            // Stores the block for the click handlers before the views are filled.
            super.bind(photo);
            mTitleLabel.setText(photo.getTitle());
            mSubTitle.setText(photo.getSubTitle());
            loadImage(mImage, photo.getImage());
        }
    }
}

/*
 * Turns the home screen's blocks into RecyclerView rows, one row for each block of a known type. A
 * block's type string gives its view type as its index in TYPES. That index picks the layout from
 * LAYOUTS, and createHolder maps it to a holder class. onBindViewHolder then passes the block to
 * that holder's bind. The nested holders fill their views from the block's title, subtitle, image,
 * category or items, and MainTabletAdapter reuses this whole flow with holders of its own.
 */
package ua.com.britetro.mariupol.main.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.main.model.BlockModel;

/**
 * The home screen's blocks on a phone, one holder for each kind. Blocks of a kind it doesn't know
 * are left out.
 */
public class MainPhoneAdapter extends RecyclerView.Adapter<BlockViewHolder> {

    /**
     * Order is the contract: a type's index here is both its view type and its index into LAYOUTS,
     * so the two must keep the same length and order. Package visibility lets MainTabletAdapter
     * switch on the same list.
     */
    static final List<String> TYPES = Arrays.asList(
            "weather", "news", "events", "catalog", "nearest_catalog", "adverts", "promo", "video", "photo");
    /**
     * Indexes 2 and 3, events and catalog, share block_list. Both holders bind a RecyclerView with
     * id list, and the catalog one also needs a category label.
     */
    private static final int[] LAYOUTS = {R.layout.block_weather, R.layout.block_news, R.layout.block_list,
            R.layout.block_list, R.layout.block_nearest_catalog, R.layout.block_adverts, R.layout.block_promo,
            R.layout.block_video, R.layout.block_photo};

    /**
     * Holds only blocks whose type is in TYPES, so indexOf in getItemViewType never returns -1.
     */
    private final List<BlockModel> mBlocks = new ArrayList<>();
    protected final OnBlockClickListener mListener;

    public MainPhoneAdapter(List<BlockModel> blocks, OnBlockClickListener listener) {
        for (BlockModel block : blocks) {
            // Filtering here keeps positions dense: a block with an unknown or null type is
            // dropped, so the next known block takes its position instead of leaving a gap.
            if (TYPES.contains(block.getType())) {
                mBlocks.add(block);
            }
        }
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // For a catalog block this returns 3, so onCreateViewHolder inflates LAYOUTS[3],
        // block_list, and createHolder builds a CatalogBlockViewHolder.
        return TYPES.indexOf(mBlocks.get(position).getType());
    }

    @NonNull
    @Override
    public BlockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, because RecyclerView attaches the view
        // itself.
        return createHolder(viewType, LayoutInflater.from(parent.getContext()).inflate(LAYOUTS[viewType], parent, false));
    }

    /** The holder of the kind at viewType's index in TYPES. */
    protected BlockViewHolder createHolder(int viewType, View view) {
        // The switch goes by name through TYPES, so it stays in step with the list. Photo has no
        // case of its own and is reached through default.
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

    @Override
    public void onBindViewHolder(@NonNull BlockViewHolder holder, int position) {
        // Every holder's bind first calls super.bind, so BlockViewHolder keeps the block that its
        // click handlers pass on to the listener.
        holder.bind(mBlocks.get(position));
    }

    @Override
    public int getItemCount() {
        return mBlocks.size();
    }

    public static class WeatherBlockViewHolder extends BlockViewHolder {

        /**
         * ButterKnife fills these fields in BlockViewHolder's constructor, so each id must exist
         * in the inflated layout, or binding fails.
         */
        @BindView(R.id.weather_teperature_text_view)
        TextView mTemperatureLabel;
        @BindView(R.id.weather_features_text_view)
        TextView mFeaturesLabel;
        @BindView(R.id.weather_image_view)
        ImageView mImageLabel;

        WeatherBlockViewHolder(View itemView, OnBlockClickListener listener) {
            super(itemView, listener);
        }

        @Override
        public void bind(BlockModel weather) {
            super.bind(weather);
            // The temperature label shows the block's title and the features label its subtitle.
            // loadImage does nothing for a null or empty URL.
            mTemperatureLabel.setText(weather.getTitle());
            mFeaturesLabel.setText(weather.getSubTitle());
            loadImage(mImageLabel, weather.getImage());
        }
    }

    /**
     * The latest news as cards, one under another.
     */
    public static class NewsBlockViewHolder extends BlockViewHolder {

        @BindView(R.id.container)
        LinearLayout mContainer;

        NewsBlockViewHolder(View itemView, OnBlockClickListener listener) {
            super(itemView, listener);
        }

        @Override
        public void bind(BlockModel block) {
            super.bind(block);
            // Rows are recycled, so the previous block's cards are removed before the new ones are
            // added.
            mContainer.removeAllViews();
            for (BlockModel news : block.getItems()) {
                // Each card is inflated without attaching, bound by its own holder with the same
                // listener, and only then added to the container.
                View card = LayoutInflater.from(mContainer.getContext()).inflate(R.layout.item_news, mContainer, false);
                new NewsItemViewHolder(card, mListener).bind(news);
                mContainer.addView(card);
            }
        }
    }

    public static class NewsItemViewHolder extends NewsCardViewHolder {

        NewsItemViewHolder(View itemView, OnBlockClickListener listener) {
            super(itemView, listener);
        }
    }

    /**
     * Binds a block's items into a horizontal list. The catalog holder and several tablet holders
     * extend it for this.
     */
    public static class EventsBlockViewHolder extends BlockViewHolder {

        @BindView(R.id.list)
        RecyclerView mList;

        EventsBlockViewHolder(View itemView, OnBlockClickListener listener) {
            super(itemView, listener);
        }

        @Override
        public void bind(BlockModel block) {
            super.bind(block);
            // A fresh layout manager and adapter are set on every bind, so a recycled row never
            // keeps the previous block's items.
            showItems(mList);
        }
    }

    public static class CatalogBlockViewHolder extends EventsBlockViewHolder {

        @BindView(R.id.category)
        TextView mCategoryLabel;

        CatalogBlockViewHolder(View itemView, OnBlockClickListener listener) {
            super(itemView, listener);
        }

        @Override
        public void bind(BlockModel block) {
            super.bind(block);
            // super.bind has already filled the list; the catalog adds only its category label.
            mCategoryLabel.setText(block.getCategory());
        }
    }

    /**
     * The catalog place nearest to the user, with its map.
     */
    public static class NearestCatalogBlockViewHolder extends BlockViewHolder {

        @BindView(R.id.title)
        TextView mTitleLabel;
        @BindView(R.id.sub_title)
        TextView mSubTitle;
        @BindView(R.id.category)
        TextView mCategoryLabel;
        @BindView(R.id.map_image_view)
        ImageView mMapImage;

        NearestCatalogBlockViewHolder(View itemView, OnBlockClickListener listener) {
            super(itemView, listener);
        }

        @Override
        public void bind(BlockModel place) {
            super.bind(place);
            mTitleLabel.setText(place.getTitle());
            mSubTitle.setText(place.getSubTitle());
            mCategoryLabel.setText(place.getCategory());
            // The map is the block's image URL, loaded like any other picture.
            loadImage(mMapImage, place.getImage());
        }
    }

    /**
     * Up to three adverts; a slot without one is hidden, and so is the divider after the last.
     */
    public static class AdvertsBlockViewHolder extends BlockViewHolder {

        /**
         * All three slots, with their title, subtitle and image views and two dividers, must exist
         * in block_adverts.
         */
        @BindView(R.id.advert_first)
        View mFirstAdvertBlock;
        @BindView(R.id.advert_second)
        View mSecondAdvertBlock;
        @BindView(R.id.advert_third)
        View mThirdAdvertBlock;
        @BindView(R.id.advert_first_title)
        TextView mFirstAdvertTitle;
        @BindView(R.id.advert_first_sub_title)
        TextView mFirstAdvertSubTitle;
        @BindView(R.id.advert_first_image)
        ImageView mFirstAdvertImage;
        @BindView(R.id.advert_first_divider)
        View mFirstAdvertDivider;
        @BindView(R.id.advert_second_title)
        TextView mSecondAdvertTitle;
        @BindView(R.id.advert_second_sub_title)
        TextView mSecondAdvertSubTitle;
        @BindView(R.id.advert_second_image)
        ImageView mSecondAdvertImage;
        @BindView(R.id.advert_second_divider)
        View mSecondAdvertDivider;
        @BindView(R.id.advert_third_title)
        TextView mThirdAdvertTitle;
        @BindView(R.id.advert_third_sub_title)
        TextView mThirdAdvertSubTitle;
        @BindView(R.id.advert_third_image)
        ImageView mThirdAdvertImage;

        AdvertsBlockViewHolder(View itemView, OnBlockClickListener listener) {
            super(itemView, listener);
        }

        @Override
        public void bind(BlockModel block) {
            super.bind(block);
            List<BlockModel> adverts = block.getItems();
            // Slots are filled by index. With two adverts the third slot is hidden, and its text
            // and image views are left untouched.
            showAdvert(adverts, 0, mFirstAdvertBlock, mFirstAdvertTitle, mFirstAdvertSubTitle, mFirstAdvertImage);
            showAdvert(adverts, 1, mSecondAdvertBlock, mSecondAdvertTitle, mSecondAdvertSubTitle, mSecondAdvertImage);
            showAdvert(adverts, 2, mThirdAdvertBlock, mThirdAdvertTitle, mThirdAdvertSubTitle, mThirdAdvertImage);
            // With 1 advert both dividers hide. With 2, only the first shows. With 3 or more, both
            // show, and adverts past the third are not shown. The third slot has no divider.
            mFirstAdvertDivider.setVisibility(adverts.size() > 1 ? View.VISIBLE : View.GONE);
            mSecondAdvertDivider.setVisibility(adverts.size() > 2 ? View.VISIBLE : View.GONE);
        }

        private static void showAdvert(List<BlockModel> adverts, int index, View slot, TextView title,
                                       TextView subTitle, ImageView image) {
            // Visibility is set on every bind, so a recycled row that showed three adverts hides
            // the slots the new block lacks.
            slot.setVisibility(index < adverts.size() ? View.VISIBLE : View.GONE);
            if (index < adverts.size()) {
                title.setText(adverts.get(index).getTitle());
                subTitle.setText(adverts.get(index).getSubTitle());
                loadImage(image, adverts.get(index).getImage());
            }
        }
    }

    /**
     * A promoted item: its picture with the bookmark, and its title over it when it has one.
     */
    public static class PromoBlockViewHolder extends BlockViewHolder {

        @BindView(R.id.container)
        RelativeLayout mContainer;
        @BindView(R.id.title_container)
        LinearLayout mTitleContainer;
        @BindView(R.id.bookmark)
        ImageView mBookMarkIcon;
        @BindView(R.id.title)
        TextView mLabelText;
        @BindView(R.id.sub_title)
        TextView mSubTitleLabel;
        @BindView(R.id.image)
        ImageView mImageView;

        PromoBlockViewHolder(View itemView, OnBlockClickListener listener) {
            super(itemView, listener);
        }

        @Override
        public void bind(BlockModel promo) {
            super.bind(promo);
            // The title bar hides only for a null title. An empty string still shows it, with no
            // text.
            mTitleContainer.setVisibility(promo.getTitle() == null ? View.GONE : View.VISIBLE);
            mLabelText.setText(promo.getTitle());
            mSubTitleLabel.setText(promo.getSubTitle());
            loadImage(mImageView, promo.getImage());
        }
    }

    public static class VideoBlockViewHolder extends BlockViewHolder {

        @BindView(R.id.image)
        ImageView mImageView;
        @BindView(R.id.root)
        View mRootContainer;
        @BindView(R.id.title)
        TextView mTitleLabel;
        @BindView(R.id.sub_title)
        TextView mSubTitle;
        @BindView(R.id.more_button)
        TextView mMoreBtn;

        VideoBlockViewHolder(View itemView, OnBlockClickListener listener) {
            super(itemView, listener);
        }

        @Override
        public void bind(BlockModel video) {
            super.bind(video);
            mTitleLabel.setText(video.getTitle());
            mSubTitle.setText(video.getSubTitle());
            // Title, subtitle and preview image are all that bind sets; MainTabletAdapter's video
            // holder adds the date after this.
            loadImage(mImageView, video.getImage());
        }
    }

    /**
     * Serves the photo type, which createHolder reaches through its default branch, on the
     * block_photo layout.
     */
    public static class PhotoBlockViewHolder extends BlockViewHolder {

        @BindView(R.id.card_view)
        CardView mContainer;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.title_text_view)
        TextView titleTextView;
        @BindView(R.id.sub_title_text_view)
        TextView subTitleTextView;

        PhotoBlockViewHolder(View itemView, OnBlockClickListener listener) {
            super(itemView, listener);
        }

        @Override
        public void bind(BlockModel photo) {
            super.bind(photo);
            titleTextView.setText(photo.getTitle());
            subTitleTextView.setText(photo.getSubTitle());
            loadImage(image, photo.getImage());
        }
    }
}

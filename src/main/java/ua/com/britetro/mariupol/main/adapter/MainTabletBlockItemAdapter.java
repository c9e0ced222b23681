/*
 * Shows a block's list as a RecyclerView of three card kinds, picked per item from its type
 * string: news, catalog places, and every other type as an event card. getItemViewType turns the
 * type into a view-type code, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder hands the item to that holder's bind. Each holder gets the one
 * OnBlockClickListener given to the adapter.
 */
package ua.com.britetro.mariupol.main.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.main.model.BlockModel;

/**
 * The items of a block's list: news cards, catalog places, and events (adverts show as events).
 */
public class MainTabletBlockItemAdapter extends RecyclerView.Adapter<BlockViewHolder> {

    /**
     * View-type codes that getItemViewType returns and onCreateViewHolder switches on; any type
     * string other than news or catalog maps to TYPE_EVENT.
     */
    private static final int TYPE_NEWS = 0;
    private static final int TYPE_CATALOG = 1;
    private static final int TYPE_EVENT = 2;

    /**
     * The list is kept as given, not copied, so changes to it reach the screen only when
     * RecyclerView is notified.
     */
    private final List<BlockModel> mItems;
    private final OnBlockClickListener mListener;

    public MainTabletBlockItemAdapter(List<BlockModel> items, OnBlockClickListener listener) {
        mItems = items;
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        String type = mItems.get(position).getType();
        // The equals calls are made on the literals, so a null type does not throw: null, an
        // unknown type or an advert all become TYPE_EVENT.
        return "news".equals(type) ? TYPE_NEWS : "catalog".equals(type) ? TYPE_CATALOG : TYPE_EVENT;
    }

    @NonNull
    @Override
    public BlockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The default branch serves TYPE_EVENT, so every code getItemViewType can return gets a
        // holder.
        switch (viewType) {
            case TYPE_NEWS:
                return new NewsItemViewHolder(inflater.inflate(R.layout.item_news, parent, false), mListener);
            case TYPE_CATALOG:
                return new CatalogViewHolder(inflater.inflate(R.layout.item_catalog, parent, false), mListener);
            default:
                return new EventsViewHolder(inflater.inflate(R.layout.item_event, parent, false), mListener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BlockViewHolder holder, int position) {
        holder.bind(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Adds nothing to NewsCardViewHolder; it exists because that class is abstract and the adapter
     * needs a concrete holder to create.
     */
    public static class NewsItemViewHolder extends NewsCardViewHolder {

        NewsItemViewHolder(View itemView, OnBlockClickListener listener) {
            super(itemView, listener);
        }
    }

    /**
     * A catalog place: its logo, title and views; a paid place carries the packet mark.
     */
    public static class CatalogViewHolder extends BlockViewHolder {

        @BindView(R.id.map_image_view)
        ImageView mMapImage;
        @BindView(R.id.logo)
        ImageView mLogoImage;
        @BindView(R.id.title)
        TextView mTitleLabel;
        @BindView(R.id.views_count_text_view)
        TextView mViewsCount;
        @BindView(R.id.views_count_container)
        View mViewsCountContainer;
        @BindView(R.id.packet_triangle)
        View mTriangleShapeView;
        @BindView(R.id.packet_icon)
        ImageView mPacketIcon;

        CatalogViewHolder(View itemView, OnBlockClickListener listener) {
            super(itemView, listener);
        }

        @Override
        public void bind(BlockModel place) {
            super.bind(place);
            loadImage(mLogoImage, place.getImage());
            mTitleLabel.setText(place.getTitle());
            // The count text is set even when it is zero, but the line below hides its container
            // unless views is above zero: 0 views hides it, 12 views shows "12".
            mViewsCount.setText(Integer.toString(place.getViews()));
            mViewsCountContainer.setVisibility(place.getViews() > 0 ? View.VISIBLE : View.GONE);
            // One visibility value drives both the packet triangle and its icon, so the two marks
            // always appear or vanish together.
            int packet = place.isPacket() ? View.VISIBLE : View.GONE;
            mTriangleShapeView.setVisibility(packet);
            mPacketIcon.setVisibility(packet);
        }

    }

    public static class EventsViewHolder extends BlockViewHolder {

        @BindView(R.id.title_text_view)
        TextView mTitleLabel;
        @BindView(R.id.sub_title_text_view)
        TextView mSubTitleLabel;
        @BindView(R.id.image_view)
        ImageView mImageLabel;

        EventsViewHolder(View itemView, OnBlockClickListener listener) {
            super(itemView, listener);
        }

        @Override
        public void bind(BlockModel event) {
            super.bind(event);
            mTitleLabel.setText(event.getTitle());
            mSubTitleLabel.setText(event.getSubTitle());
            loadImage(mImageLabel, event.getImage());
        }
    }
}

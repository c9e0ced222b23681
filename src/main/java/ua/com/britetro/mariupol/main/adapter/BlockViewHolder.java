package ua.com.britetro.mariupol.main.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import ua.com.britetro.mariupol.main.model.BlockModel;

/**
 * A holder of the home screen: ButterKnife binds its views, and the click handlers that its binding
 * calls (onItemClick, onMoreClick, onMoreBtnClick, onMapClick, onVideoClick) hand the bound block to
 * the listener.
 */
public abstract class BlockViewHolder extends RecyclerView.ViewHolder {

    protected final OnBlockClickListener mListener;
    protected BlockModel mBlock;

    BlockViewHolder(View itemView, OnBlockClickListener listener) {
        super(itemView);
        mListener = listener;
        ButterKnife.bind(this, itemView);
    }

    public void bind(BlockModel block) {
        mBlock = block;
    }

    void onItemClick() {
        mListener.onItemClick(mBlock);
    }

    void onMoreClick() {
        mListener.onMoreClick(mBlock);
    }

    void onMoreBtnClick() {
        mListener.onMoreClick(mBlock);
    }

    void onMapClick() {
        mListener.onMapClick(mBlock);
    }

    void onVideoClick() {
        mListener.onVideoClick(mBlock);
    }

    static void loadImage(ImageView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            Picasso.get().load(url).into(view);
        }
    }

    /** Shows the block's items in a horizontal list. */
    void showItems(RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new MainTabletBlockItemAdapter(mBlock.getItems(), mListener));
    }
}

package ua.com.britetro.mariupol.main.adapter;

import ua.com.britetro.mariupol.main.model.BlockModel;

/**
 * Where the home screen's adapters, phone and tablet alike, hand every tap.
 */
public interface OnBlockClickListener {

    /** A block or an item of a block's list was tapped. */
    void onItemClick(BlockModel item);

    /** The block's more button was tapped. */
    void onMoreClick(BlockModel block);

    /** A place's map was tapped. */
    void onMapClick(BlockModel place);

    void onVideoClick(BlockModel video);
}

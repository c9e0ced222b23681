/*
 * Keeps each picked photo as a path and a downsampled preview in two lists that always share an
 * index, and shows them in a grid-like list with a trailing add cell. addPhoto opens the path as a
 * content URI, decodes a preview in two passes, and stores both entries only when decoding
 * succeeds, then reports it through the listener. A tap on the add cell asks the listener for a
 * picker, and a remove tap drops both entries at the holder's current position and reports the
 * path. Call setImagesLimit before adding photos, because the limit is checked only when a photo
 * is added and when items are counted.
 */
package ua.com.britetro.mariupol.offer.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import ua.com.britetro.mariupol.R;

/**
 * The photos picked for a form, each shown by its preview with a remove button, and after them an
 * add cell while fewer than the limit are picked.
 */
public class OfferPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Positions below mPaths.size() are photos; the one position after them, if present, is the
     * add cell.
     */
    private static final int TYPE_PHOTO = 0;
    private static final int TYPE_ADD = 1;
    /** The longest side of a preview, in pixels. */
    private static final int PREVIEW_SIZE = 1024;

    private final Context mContext;
    private final OfferPhotoAdapterListener mListener;
    private final RecyclerView mList;
    /**
     * mPaths and mPreviews are added to and removed from together, so index i in both is the same
     * photo.
     */
    private final List<String> mPaths = new ArrayList<>();
    private final List<Bitmap> mPreviews = new ArrayList<>();
    /**
     * With the default there is no limit, so the add cell always shows.
     */
    private int mImagesLimit = Integer.MAX_VALUE;

    public OfferPhotoAdapter(Context context, OfferPhotoAdapterListener listener, RecyclerView list) {
        mContext = context;
        mListener = listener;
        mList = list;
    }

    /**
     * Lowering the limit below the current count removes no photos, but it hides the add cell,
     * because getItemCount then adds nothing.
     */
    public void setImagesLimit(int imagesLimit) {
        mImagesLimit = imagesLimit;
    }

    public void addSinglePhoto(String uri) {
        addPhoto(uri);
        onPhotosAdded();
    }

    /**
     * Each element is turned into a path with toString, so a list of Uri objects or of strings
     * both work, and the list is notified once for the whole batch.
     */
    public void addPhotos(List<?> uris) {
        for (Object uri : uris) {
            addPhoto(uri.toString());
        }
        onPhotosAdded();
    }

    /**
     * A photo past the limit, one already added, or one that can't be read is left out.
     */
    private void addPhoto(String path) {
        // Duplicates are found by exact string equality, so two spellings of the same URI both
        // count.
        if (mPaths.size() >= mImagesLimit || mPaths.contains(path)) {
            return;
        }
        Bitmap preview = loadPreview(path);
        // A null preview means the photo could not be read, so nothing is stored and the listener
        // hears nothing.
        if (preview != null) {
            mPaths.add(path);
            mPreviews.add(preview);
            mListener.onImageLoaded(path, preview);
        }
    }

    private void onPhotosAdded() {
        notifyDataSetChanged();
        // Scrolls to the add cell when it is shown, and to the last photo otherwise.
        mList.scrollToPosition(getItemCount() - 1);
    }

    private Bitmap loadPreview(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            // This first pass reads only the size into outWidth and outHeight; it allocates no
            // pixels.
            options.inJustDecodeBounds = true;
            decode(path, options);
            options.inSampleSize = 1;
            // Doubles the sample size until the longer side fits. For a 4000x3000 photo: 4000/1,
            // then 4000/2 = 2000, then 4000/4 = 1000, which is at most 1024, so it stops at 4 and
            // gives a preview of about 1000x750.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > PREVIEW_SIZE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            // Second pass with a fresh stream; it returns null for data BitmapFactory cannot
            // decode, which addPhoto treats as unreadable.
            return decode(path, options);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private Bitmap decode(String path, BitmapFactory.Options options) throws IOException {
        // Each call opens its own stream through the ContentResolver and closes it afterwards,
        // which is why loadPreview opens the path twice.
        try (InputStream in = mContext.getContentResolver().openInputStream(Uri.parse(path))) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    @Override
    public int getItemCount() {
        // For example, with a limit of 3: no photos gives 1 item, 2 photos give 3, and 3 photos
        // give 3 with no add cell.
        return mPaths.size() + (mPaths.size() < mImagesLimit ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < mPaths.size() ? TYPE_PHOTO : TYPE_ADD;
    }

    @Override
    public long getItemId(int position) {
        // The add cell has no id; a photo's id is its path's hash.
        return position < mPaths.size() ? mPaths.get(position).hashCode() : RecyclerView.NO_ID;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_PHOTO ? R.layout.item_offer_photo : R.layout.item_offer_add_photo;
        // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract; the
        // holder carries only its view.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the picker with the add_photo string as its title.
                    mListener.onShowSelectionFragment(R.string.add_photo);
                }
            });
            return;
        }
        ((ImageView) holder.itemView.findViewById(R.id.photo)).setImageBitmap(mPreviews.get(position));
        holder.itemView.findViewById(R.id.remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position at tap time, not the bound one, because earlier removals
                // shift the remaining photos.
                int index = holder.getAdapterPosition();
                String path = mPaths.remove(index);
                mPreviews.remove(index);
                // Rebinds every item, so the add cell comes back once the count drops below the
                // limit.
                notifyDataSetChanged();
                mListener.onImageRemoved(path);
            }
        });
    }

    /**
     * Callbacks: onImageLoaded for each photo accepted, onImageRemoved with the removed path, and
     * onShowSelectionFragment when the add cell is tapped.
     */
    public interface OfferPhotoAdapterListener {

        void onShowSelectionFragment(@StringRes int title);

        void onImageLoaded(String realPath, Bitmap prevImage);

        void onImageRemoved(String realPath);
    }
}

/*
 * Shows a list of FAQ questions in a RecyclerView, inflating each row from item_faq_question and
 * filling it through ViewHolder.bind. A row shows the author, the text, the answer count, an
 * avatar loaded by Picasso, and a horizontal strip of image thumbnails. The adapter is the click
 * listener for both rows and thumbnails. onClick tells them apart by checking for ImageView and
 * forwards to the Callback. The question list is held by reference; addItems and replaceItems
 * change it through RTListUtil and then redraw every row.
 */
package ua.com.britetro.mariupol.faq.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import eu.livotov.labs.android.robotools.hardware.RTDevice;
import eu.livotov.labs.android.robotools.utils.RTListUtil;

import java.util.ArrayList;
import java.util.List;

import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.faq.model.QuestionModel;
import ua.com.britetro.mariupol.framework.widgets.CircleImageView;
import ua.com.britetro.mariupol.widget.common.TextView;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * This is the list given to the constructor, not a copy, so the caller and the adapter share
     * the same list.
     */
    private List<QuestionModel> mQuestions;
    private Context mContext;
    private int mWidth;
    private int mHeight;
    private Callback mListener;

    public QuestionAdapter(@NonNull Context context,
                           @NonNull List<QuestionModel> questions,
                           Callback listener) {
        mQuestions = questions;
        mContext = context;
        mListener = listener;
        // Computed once, with the same argument for both sides, giving the square size that bind
        // passes to Picasso's resize for every avatar.
        mWidth = (int) RTDevice.px2dp(mContext, 40);
        mHeight = (int) RTDevice.px2dp(mContext, 40);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_faq_question, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QuestionModel model = mQuestions.get(position);
        holder.bind(model);
    }

    @Override
    public int getItemCount() {
        return mQuestions.size();
    }

    /**
     * Merges the new questions through RTListUtil.addUnique, then refreshes the whole list rather
     * than only the inserted range.
     */
    public void addItems(List<QuestionModel> questions) {
        RTListUtil.addUnique(mQuestions, questions);
        notifyDataSetChanged();
    }

    public void replaceItems(List<QuestionModel> questions) {
        RTListUtil.replace(mQuestions, questions);
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            // Thumbnails are plain ImageViews carrying an ImageData tag, so this branch can read
            // the URL list and the tapped index from the tag. Row views take the other branch.
            if (v instanceof ImageView) {
                mListener.onImageClicked(((ImageData)v.getTag()).imageUrls,((ImageData)v.getTag()).position);
            } else  {
                // The row view's tag holds the QuestionModel set in bind, so the listener can get
                // the question from it.
                mListener.onItemClicked(v);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.author)
        TextView mAuthor;
        @BindView(R.id.text)
        TextView mText;
        @BindView(R.id.answers)
        TextView mAnswers;
        @BindView(R.id.avatar)
        CircleImageView mAvatar;
        @BindView(R.id.image_scroll_view)
        HorizontalScrollView mImageScrollView;
        @BindView(R.id.image_container)
        LinearLayout mImageContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(QuestionModel model) {
            // The listener and tag are set on every bind because holders are recycled, and the tag
            // must point to the model now shown.
            itemView.setOnClickListener(QuestionAdapter.this);
            itemView.setTag(model);

            mAuthor.setText(model.getAuthor());
            mText.setText(model.getText());
            // Shows the size of the answers list, so getAnswers() must not return null here.
            mAnswers.setText(Integer.toString(model.getAnswers().size()));
            // ic_person shows while the photo loads and stays if loading fails.
            Picasso.get().load(model.getUserPhoto())
                    .resize(mWidth, mHeight)
                    .centerCrop()
                    .placeholder(R.drawable.ic_person)
                    .error(R.drawable.ic_person)
                    .into(mAvatar);

            // When the images list is null or empty, the whole strip is set to GONE, so it takes
            // no space.
            if(model.getImages() != null && !model.getImages().isEmpty()) {
                mImageScrollView.setVisibility(View.VISIBLE);
                // Recycled holders still hold thumbnails from the previous model, so they are
                // removed before new ones are added.
                mImageContainer.removeAllViews();

                int position = 0;
                for (String imageUrl : model.getImages()) {
                    ImageView image = new ImageView(mContext);

                    ImageData data = new ImageData();
                    // Every thumbnail shares the same URL list and stores its own index. The third
                    // image gets position 2, so a tap can open the full list at that image.
                    data.imageUrls = model.getImages();
                    data.position = position;

                    image.setTag(data);

                    image.setOnClickListener(QuestionAdapter.this);
                    mImageContainer.addView(image);

                    // Layout params are read only after addView, because a newly created ImageView
                    // has none until the container assigns them.
                    image.getLayoutParams().width = (int) RTDevice.px2dp(mContext, 70);
                    image.getLayoutParams().height = (int) RTDevice.px2dp(mContext, 70);

                    // The bitmap is decoded at 70 by 70 pixels and cropped to fill that square,
                    // apart from the on-screen size set just above.
                    Picasso.get().load(imageUrl)
                            .resize(70, 70)
                            .centerCrop()
                            .into(image);
                    position++;
                }
            } else {
                mImageScrollView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Tag payload for a thumbnail: the full URL list of its question and this image's index in it.
     */
    private static class ImageData {
        private ArrayList<String> imageUrls;
        private int position;
    }

    /**
     * Implemented by the host to handle taps on a whole question row or on one of its thumbnails.
     */
    public interface Callback {
        void onItemClicked(View view);
        void onImageClicked(ArrayList<String> imageUrls, int position);
    }
}

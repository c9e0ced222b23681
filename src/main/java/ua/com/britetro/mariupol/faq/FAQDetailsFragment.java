/*
 * Shows one FAQ question with its images and answers, and lets the user reply to the question or
 * to a specific answer. The question arrives as a fragment argument and is drawn at once in
 * onViewCreated, without a network call. buildQuestionView and buildAnswerViews only append rows
 * to mContainer, so every rebuild must clear it first, as onTaskFinish does. Retry and
 * OnUpdateAnswerEvent both rerun the same task, which fetches the question again by id and
 * replaces mQuestion with the first returned result. A single onClick handler serves the answer
 * button, each reply link and each question image, telling them apart by identity and tag type.
 */
package ua.com.britetro.mariupol.faq;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import eu.livotov.labs.android.robotools.hardware.RTDevice;

import java.util.ArrayList;

import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.base.BaseFourStatesFragment;
import ua.com.britetro.mariupol.common.GalleryActivity;
import ua.com.britetro.mariupol.faq.api.FAQDataRequest;
import ua.com.britetro.mariupol.faq.api.FAQDataResponse;
import ua.com.britetro.mariupol.faq.events.OnUpdateAnswerEvent;
import ua.com.britetro.mariupol.faq.model.AnswerModel;
import ua.com.britetro.mariupol.faq.model.FAQRequestForm;
import ua.com.britetro.mariupol.faq.model.QuestionModel;
import ua.com.britetro.mariupol.framework.async.LoaderTaskCallback;
import ua.com.britetro.mariupol.framework.injector.Arg;
import ua.com.britetro.mariupol.framework.injector.InjectContent;
import ua.com.britetro.mariupol.framework.netutils.BaseApiResponse;
import ua.com.britetro.mariupol.framework.utils.UIController;
import ua.com.britetro.mariupol.framework.widgets.CircleImageView;
import ua.com.britetro.mariupol.widget.SectionHeaderView;

@InjectContent(R.layout.fragment_faq_details)
public class FAQDetailsFragment extends BaseFourStatesFragment implements View.OnClickListener, LoaderTaskCallback {

    private LinearLayout mContainer;
    private FloatingActionButton mAnswer;

    @Arg("question")
    private QuestionModel mQuestion;

    public static FAQDetailsFragment newInstance(QuestionModel question) {
        FAQDetailsFragment fragment = new FAQDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("question", question);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Lookups run only when the base class returned a view; onViewCreated and both builders
        // rely on mContainer and mAnswer being set here.
        if (view != null) {
            mContainer = view.findViewById(R.id.container);
            mAnswer = view.findViewById(R.id.answer);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        enableToolbar(true, false);
        getActivity().setTitle(R.string.title_faq);
        mAnswer.setOnClickListener(this);
        // The question card is built before the answers because both append to mContainer in call
        // order.
        buildQuestionView();
        buildAnswerViews();
        // Content is shown straight from the argument; the network task runs only on retry or an
        // update event.
        showContent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up button
                if (isAdded()) {
                    getActivity().finish();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // Branch order matters: the answer button is matched by identity, reply links by an
        // AnswerModel tag, and question thumbnails last by an ImageData tag on an ImageView.
        if (view == mAnswer) {
            // Replying to the question passes its text and id, with a null answer id.
            WriteAnswerActivity.newInstance(getContext(), mQuestion.getText(), Integer.toString(mQuestion.getId()),
                    null);
        } else if (view.getTag() instanceof AnswerModel) {
            AnswerModel answer = (AnswerModel) view.getTag();
            // Replying to an answer passes that answer's text plus both the question id and the
            // answer id, so the reply is tied to that answer.
            WriteAnswerActivity.newInstance(getContext(), answer.getText(), Integer.toString(mQuestion.getId()), Integer.toString(answer.getId()));
        } else if (view instanceof ImageView && view.getTag() != null) {
            Intent intent = new Intent(getContext(), GalleryActivity.class);
            // The whole URL list and the tapped index go to the gallery so it opens at that image;
            // tapping the third thumbnail sends position 2.
            intent.putStringArrayListExtra("images", ((ImageData) view.getTag()).imageUrls);
            intent.putExtra("image_selected", ((ImageData) view.getTag()).position);
            startActivity(intent);
        }
    }

    @Override
    public void onRetryClick() {
        executeAsync(this);
    }

    @Subscribe
    public void refreshAnswer(OnUpdateAnswerEvent event) {
        // Otto delivers OnUpdateAnswerEvent here; it reloads the question and its answers through
        // the same task as retry.
        executeAsync(this);
    }

    @Override
    public void onPreExecute() {
        showLoading();
    }

    @Override
    public BaseApiResponse runTaskBody() {
        final FAQRequestForm form = new FAQRequestForm();
        // Only the question id is sent, as a string; the question text and answers come back in
        // the response.
        form.setQuestionId(Integer.toString(mQuestion.getId()));
        return new FAQDataRequest(form).executeRequest();
    }

    @Override
    public void onTaskFinish(BaseApiResponse data) {
        Log.d("HASHUV", "TASK FINISHED");
        // The task can finish after the fragment is detached; views and resources are not touched
        // then.
        if (!isAdded()) {
            return;
        }
        if (data != null) {
            FAQDataResponse response = (FAQDataResponse) data;
            if (response.getResult() != null) {
                // Only the first result is used as the refreshed question.
                mQuestion = response.getResult().get(0);
                // Clearing first keeps the rebuilt question and answers from being appended below
                // the old ones.
                mContainer.removeAllViews();
                buildQuestionView();
                buildAnswerViews();
                showContent();
            }
        }
    }

    @Override
    public void onTaskFinishWithError(int errorCode, Throwable e) {
        if (!isAdded()) {
            return;
        }
        showError(getErrorMessage(errorCode));
    }

    /**
     * Adds a transparent "answers" header followed by one row per answer, in list order. Sizes go
     * through RTDevice.px2dp before use, and the avatar size is computed once and shared by all
     * rows.
     */
    private void buildAnswerViews() {
        SectionHeaderView header = new SectionHeaderView(getContext());
        header.setShowDivider(false);
        header.setTitleText(getString(R.string.answers));
        header.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Left and top margins of 16 and 10 offset the header; right and bottom stay 0.
        lp.setMargins((int) RTDevice.px2dp(getContext(), 16), (int) RTDevice.px2dp(getContext(), 10), 0, 0);
        mContainer.addView(header, lp);
        int userAvatarWidth = (int) RTDevice.px2dp(getContext(), 40);
        int userAvatarHeight = (int) RTDevice.px2dp(getContext(), 40);
        for (int i = 0; i < mQuestion.getAnswers().size(); i++) {
            AnswerModel answer = mQuestion.getAnswers().get(i);
            int count = mQuestion.getAnswers().size();
            boolean showDivider = true;
            // Only the last row hides its divider: with 3 answers, indexes 0 and 1 keep it and
            // index 2, where i equals count minus 1, drops it. An empty list adds just the header.
            if (i == count - 1) {
                showDivider = false;
            }
            buildAnswer(answer, showDivider, userAvatarWidth, userAvatarHeight);
        }

    }

    /**
     * Inflates one answer row with mContainer as parent for its layout params, then attaches it
     * explicitly. The reply link carries the answer as its tag, which onClick uses to reply to
     * this answer. When the answer has a parent, that block is filled with the parent's author,
     * text, date and avatar; otherwise it is hidden.
     */
    private void buildAnswer(AnswerModel answer, boolean showDivider, int userAvatarWidth, int userAvatarHeight) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_faq_answer, mContainer, false);
        TextView author = view.findViewById(R.id.author);
        TextView text = view.findViewById(R.id.text);
        TextView date = view.findViewById(R.id.date);
        CircleImageView avatar = view.findViewById(R.id.avatar);
        FrameLayout divider = view.findViewById(R.id.divider);
        ConstraintLayout parent_container = view.findViewById(R.id.parent_container);
        TextView reply = view.findViewById(R.id.reply);
        author.setText(answer.getAuthor());
        text.setText(answer.getText());
        date.setText(answer.getDate());
        if (!showDivider) {
            divider.setVisibility(View.GONE);
        }
        mContainer.addView(view);
        // Avatars are resized and center-cropped to the passed size; the person icon shows while
        // loading and when the load fails.
        Picasso.get().load(answer.getUserPhoto()).resize(userAvatarWidth, userAvatarHeight)
                .centerCrop().placeholder(R.drawable.ic_person).error(R.drawable.ic_person).into(avatar);
        reply.setTag(answer);
        reply.setOnClickListener(this);
        // Adds underlining while keeping the existing paint flags.
        reply.setPaintFlags(reply.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        if (answer.getParent() != null) {
            TextView parent_author = view.findViewById(R.id.parent_author);
            TextView parent_text = view.findViewById(R.id.parent_text);
            TextView parent_date = view.findViewById(R.id.parent_date);
            CircleImageView parent_avatar = view.findViewById(R.id.parent_avatar);
            parent_author.setText(answer.getParent().getAuthor());
            parent_text.setText(answer.getParent().getText());
            parent_date.setText(answer.getParent().getDate());
            Picasso.get().load(answer.getParent().getUserPhoto()).resize(userAvatarWidth, userAvatarHeight)
                    .centerCrop().placeholder(R.drawable.ic_person)
                    .error(R.drawable.ic_person).into(parent_avatar);
        } else {
            UIController.hideView(parent_container);
        }
    }

    /**
     * Inflates the question card, fills author, text and a 48-unit avatar, and appends it to
     * mContainer. When the question has images, a horizontal strip gets one clickable thumbnail
     * per URL; with a null or empty list the strip is gone.
     */
    private void buildQuestionView() {
        int userAvatarWidth = (int) RTDevice.px2dp(getContext(), 48);
        int userAvatarHeight = (int) RTDevice.px2dp(getContext(), 48);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_faq_question_2, mContainer, false);
        TextView author = view.findViewById(R.id.author);
        TextView text = view.findViewById(R.id.text);
        CircleImageView avatar = view.findViewById(R.id.avatar);
        HorizontalScrollView imageScrollView = view.findViewById(R.id.image_scroll_view);
        LinearLayout imageContainer = view.findViewById(R.id.image_container);
        SectionHeaderView header = view.findViewById(R.id.header);
        header.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        author.setText(mQuestion.getAuthor());
        text.setText(mQuestion.getText());
        Picasso.get().load(mQuestion.getUserPhoto()).resize(userAvatarWidth, userAvatarHeight)
                .centerCrop().placeholder(R.drawable.ic_person)
                .error(R.drawable.ic_person).into(avatar);
        mContainer.addView(view);
        if (mQuestion.getImages() != null && !mQuestion.getImages().isEmpty()) {
            imageScrollView.setVisibility(View.VISIBLE);
            // Cleared so the strip holds exactly the current images.
            imageContainer.removeAllViews();
            int i = 0;
            for (String image : mQuestion.getImages()) {
                ImageView imageView = new ImageView(getContext());
                // Every tag shares the same image list and records its own index, counting from 0
                // in list order.
                ImageData tag = new ImageData();
                tag.imageUrls = mQuestion.getImages();
                tag.position = i++;
                imageView.setTag(tag);
                imageView.setOnClickListener(this);
                imageContainer.addView(imageView);
                // Layout params are read after addView because a new ImageView has none until a
                // parent assigns them.
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = (int) RTDevice.px2dp(getContext(), 70);
                layoutParams.height = (int) RTDevice.px2dp(getContext(), 70);
                Picasso.get().load(image).resize(70, 70)
                        .centerCrop()
                        .into(imageView);
            }
        } else {
            imageScrollView.setVisibility(View.GONE);
        }
    }

    /**
     * Tag attached to each question thumbnail, holding the full URL list and that thumbnail's
     * index for the gallery.
     */
    private static class ImageData {

        private ArrayList<String> imageUrls;
        private int position;

    }
}

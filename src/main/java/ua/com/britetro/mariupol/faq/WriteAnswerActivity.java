/*
 * Shows a form for posting an answer to a question. The question text, the question id and an
 * optional answer id arrive as Intent extras set by newInstance. onCreate reads the extras, binds
 * the views and, for a signed-in user, fills in and locks the name field; initViews then wires the
 * click listeners and the empty-field validators. Pressing send validates both fields and copies
 * them, with the ids and a signed-in user's token, into the request form. It then runs the
 * LoaderTaskCallback cycle: onPreExecute shows progress, runTaskBody sends the request, and a
 * finish callback dismisses the progress and reports the outcome.
 */
package ua.com.britetro.mariupol.faq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.squareup.picasso.Picasso;

import eu.livotov.labs.android.robotools.hardware.RTDevice;

import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.base.CISBaseActivity;
import ua.com.britetro.mariupol.data.AuthManager;
import ua.com.britetro.mariupol.faq.api.PostAnswerRequest;
import ua.com.britetro.mariupol.faq.api.PostAnswerResponse;
import ua.com.britetro.mariupol.faq.events.OnUpdateAnswerEvent;
import ua.com.britetro.mariupol.faq.model.PostAnswerRequestForm;
import ua.com.britetro.mariupol.framework.async.LoaderTaskCallback;
import ua.com.britetro.mariupol.framework.netutils.BaseApiResponse;
import ua.com.britetro.mariupol.framework.utils.BusProvider;
import ua.com.britetro.mariupol.utils.ui.CircleTransform;
import ua.com.britetro.mariupol.widget.EmptyValidator;
import ua.com.britetro.mariupol.widget.common.TextView;

public class WriteAnswerActivity extends CISBaseActivity implements View.OnClickListener, LoaderTaskCallback {

    /**
     * Filled in onClick just before executeAsync and read by runTaskBody. The same instance is
     * reused if the user sends again.
     */
    private PostAnswerRequestForm mRequestForm;

    @BindView(R.id.answer)
    MaterialEditText mAnswer;

    @BindView(R.id.avatar)
    ImageView mAvatar;

    @BindView(R.id.cancel)
    TextView mCancel;

    @BindView(R.id.close)
    ImageView mClose;

    @BindView(R.id.question)
    TextView mQuestion;

    @BindView(R.id.send)
    TextView mSend;

    @BindView(R.id.user_name)
    MaterialEditText mUserName;

    /**
     * Extra keys written by newInstance and read back in onCreate, so both sides must use these
     * constants.
     */
    private static final String KEY_QUOTE = "form";
    private static final String KEY_QUESTION_ID = "question_id";
    private static final String KEY_ANSWER_ID = "answer_id";

    private String mQuote;
    private String mQuestionId;
    /**
     * The answer id is optional. onCreate does not check it, and it goes into the form as is, null
     * included.
     */
    private String mAnswerId;
    /**
     * Set in onPreExecute and dismissed in both finish callbacks, which rely on onPreExecute
     * having run first.
     */
    private MaterialDialog mProgress;

    /**
     * The slide-in transition is applied only when the context is an Activity, since
     * overridePendingTransition is an Activity method. From any other context the default
     * transition is used.
     */
    public static void newInstance(Context context, String quote, String questionId, String answerId) {
        Intent callIntent = new Intent(context, WriteAnswerActivity.class);
        callIntent.putExtra(KEY_QUOTE, quote);
        callIntent.putExtra(KEY_QUESTION_ID, questionId);
        callIntent.putExtra(KEY_ANSWER_ID, answerId);
        context.startActivity(callIntent);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.stay);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_write_answer);
        ButterKnife.bind(this);

        mQuote = getIntent().getStringExtra(KEY_QUOTE);
        mQuestionId = getIntent().getStringExtra(KEY_QUESTION_ID);
        mAnswerId = getIntent().getStringExtra(KEY_ANSWER_ID);

        // The quote and the question id are required. The answer id is not checked here.
        if (mQuote == null || mQuestionId == null) close();

        mRequestForm = new PostAnswerRequestForm();

        // setStatusBarColor exists only from API 21 (Lollipop), so older devices keep the default
        // status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.green_dark_two));
        }

        // A signed-in user's stored name is shown and the field is disabled so it can't be edited.
        // It still goes through the empty validator on send.
        if (AuthManager.getInstance(this).isUserAuth()) {
            mUserName.setText(AuthManager.getInstance(this).getUserName());
            mUserName.setEnabled(false);
        }

        // Runs after ButterKnife.bind because it uses the bound views.
        initViews();
    }

    @Override
    public void onClick(View view) {
        if (view == mClose || view == mCancel) {
            close();
        } else if (view == mSend) {

            // The answer is validated only once the name passes, so a press with both fields empty
            // flags just the name.
            if (!mUserName.validate()) return;
            if (!mAnswer.validate()) return;

            mRequestForm.setUserName(mUserName.getText().toString());
            mRequestForm.setText(mAnswer.getText().toString());
            mRequestForm.setQuestionId(mQuestionId);
            mRequestForm.setAnswerId(mAnswerId);

            // Without sign-in no token is set on the form.
            if (getApp().getAuthManager().isUserAuth()) { //авторизированый
                mRequestForm.setUserToken(getApp().getAuthManager().getUserToken());
            }

            // Passes this activity as the LoaderTaskCallback whose onPreExecute, runTaskBody and
            // finish methods follow below.
            executeAsync(this);
        }
    }

    @Override
    public void onPreExecute() {
        mProgress = showProgress(getString(R.string.sending));
    }

    /**
     * Builds the request from the form filled in onClick and returns its response. onTaskFinish
     * casts that response to PostAnswerResponse.
     */
    @Override
    public BaseApiResponse runTaskBody() {
        PostAnswerRequest answer = new PostAnswerRequest(mRequestForm);
        return answer.executeRequest();
    }

    @Override
    public void onTaskFinish(BaseApiResponse result) {
        mProgress.dismiss();
        PostAnswerResponse answerResponse = (PostAnswerResponse) result;
        if (answerResponse.isSuccess()) {
            showToast(getString(R.string.send_success));
            // Only a successful send notifies bus subscribers. The screen closes on either
            // outcome, after a failure once the alert's button is pressed.
            BusProvider.getInstance().post(new OnUpdateAnswerEvent());
            close();
        } else {
            showAlert(getString(R.string.answer_send_fail), new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction dialogAction) {
                    close();
                }
            });
        }
    }

    /**
     * Takes the same alert-then-close path as an unsuccessful response.
     */
    @Override
    public void onTaskFinishWithError(int errorCode, Throwable th) {
        mProgress.dismiss();
        showAlert(getString(R.string.answer_send_fail), new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction dialogAction) {
                close();
            }
        });
    }

    /**
     * Shows the quote as the question text and gives each edit field an EmptyValidator with its
     * own message.
     */
    private void initViews() {
        mClose.setOnClickListener(this);
        mSend.setOnClickListener(this);
        mCancel.setOnClickListener(this);
        mQuestion.setText(mQuote);

        mUserName.addValidator(new EmptyValidator(getApp().getResources().getString(R.string.empty_name)));
        mAnswer.addValidator(new EmptyValidator(getApp().getResources().getString(R.string.empty_text)));

        // For a signed-in user the avatar is loaded with Picasso as a square of avatarSize on each
        // side, centre-cropped and clipped by CircleTransform. The same icon shows while loading
        // and on error.
        if (getApp().getAuthManager().isUserAuth()) {
            // The float result is truncated to int and used for both width and height.
            int avatarSize = (int) RTDevice.px2dp(getApp(), 64);
            Picasso.get().load(getApp().getAuthManager().getUserPic())
                    .resize(avatarSize, avatarSize)
                    .centerCrop()
                    .placeholder(R.drawable.ic_account_circle_white_48dp)
                    .error(R.drawable.ic_account_circle_white_48dp)
                    .transform(new CircleTransform())
                    .into(mAvatar);
        }
    }

    /**
     * The 0 enter animation means the screen underneath appears without an animation of its own,
     * while this one slides out.
     */
    private void close() {
        finish();
        overridePendingTransition(0, R.anim.slide_out_from_top);
    }
}

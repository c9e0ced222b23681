/*
 * Shows a form for asking a question, with a rubric, the question text and attached photos.
 * onCreate binds the views, sets up the listeners, validators, avatar and horizontal photo list in
 * initViews, and then creates the request form. The photo adapter asks for images through its
 * listener. On Marshmallow and later the storage permission is checked first; a granted
 * permission, or an older device, opens a camera-or-gallery choice. Picker results come back in
 * onActivityResult and are handed to the adapter, which reports each loaded or removed image so
 * the form's images follow the list. Sending validates both fields, adds the user's name and
 * token, and runs the progress, request and result cycle.
 */
package ua.com.britetro.mariupol.faq;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.squareup.picasso.Picasso;

import eu.livotov.labs.android.robotools.hardware.RTDevice;

import java.util.ArrayList;

import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.base.BaseActivity;
import ua.com.britetro.mariupol.base.CISBaseActivity;
import ua.com.britetro.mariupol.base.permissions.PermissionListener;
import ua.com.britetro.mariupol.base.permissions.PermissionToken;
import ua.com.britetro.mariupol.base.permissions.Permissions;
import ua.com.britetro.mariupol.base.permissions.VersionUtils;
import ua.com.britetro.mariupol.faq.api.PostAnswerResponse;
import ua.com.britetro.mariupol.faq.api.PostQuestionRequest;
import ua.com.britetro.mariupol.faq.model.PostQuestionRequestForm;
import ua.com.britetro.mariupol.framework.async.LoaderTaskCallback;
import ua.com.britetro.mariupol.framework.imagepicker.ImagePicker;
import ua.com.britetro.mariupol.framework.imagepicker.Sources;
import ua.com.britetro.mariupol.framework.netutils.BaseApiResponse;
import ua.com.britetro.mariupol.offer.adapter.OfferPhotoAdapter;
import ua.com.britetro.mariupol.utils.ui.CircleTransform;
import ua.com.britetro.mariupol.widget.EmptyValidator;
import ua.com.britetro.mariupol.widget.common.TextView;

public class WriteQuestionActivity extends CISBaseActivity implements View.OnClickListener, LoaderTaskCallback, PermissionListener {

    /**
     * Gets images through the adapter callbacks and the text fields in onClick. runTaskBody reads
     * it.
     */
    private PostQuestionRequestForm mForm;

    @BindView(R.id.avatar)
    ImageView mAvatar;

    @BindView(R.id.cancel)
    TextView mCancel;

    @BindView(R.id.close)
    ImageView mClose;

    @BindView(R.id.photo_list)
    protected RecyclerView mPhotoList;

    @BindView(R.id.question)
    MaterialEditText mQuestion;

    @BindView(R.id.rubrica)
    MaterialEditText mRubrica;

    @BindView(R.id.send)
    TextView mSend;

    /**
     * Created once in initPhotoList. onActivityResult checks it for null before adding picker
     * results.
     */
    private OfferPhotoAdapter mPhotoAdapter;
    private MaterialDialog mProgress;


    /**
     * Starts the screen with no extras and applies the slide-in transition only when the context
     * is an Activity.
     */
    public static void newInstance(Context context) {
        Intent callIntent = new Intent(context, WriteQuestionActivity.class);
        context.startActivity(callIntent);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.stay);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_write_question);
        ButterKnife.bind(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.green_dark_two));
        }

        initViews();
        mForm = new PostQuestionRequestForm();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // REQUEST_IMAGE results come from requestImage, either the camera or a single gallery
        // pick. REQUEST_MULTIPLE_IMAGES results come from requestMultipleImages.
        if (requestCode == ImagePicker.REQUEST_IMAGE) {
            if (resultCode == RESULT_OK && mPhotoAdapter != null) {
                // The picker returns its URI under RESULT_URI. Its toString form is what the
                // adapter stores.
                Object uri = data.getParcelableExtra(ImagePicker.RESULT_URI);
                mPhotoAdapter.addSinglePhoto(uri.toString());
            }
        } else if (requestCode == ImagePicker.REQUEST_MULTIPLE_IMAGES) {
            if (resultCode == RESULT_OK && mPhotoAdapter != null) {
                // The multi-image result uses the same RESULT_URI key, holding a list.
                ArrayList uriList = data.getParcelableArrayListExtra(ImagePicker.RESULT_URI);
                mPhotoAdapter.addPhotos(uriList);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == mClose || view == mCancel) {
            close();
        } else if (view == mSend) {

            // The question is validated only after the rubric passes.
            if (!mRubrica.validate()) return;
            if (!mQuestion.validate()) return;

            mForm.setRubric(mRubrica.getText().toString());
            mForm.setText(mQuestion.getText().toString());
            // The name and token are taken from the auth manager on every send, whether or not a
            // user is signed in. This screen has no name field of its own.
            mForm.setUserName(getApp().getAuthManager().getUserName());
            mForm.setUserToken(getApp().getAuthManager().getUserToken());
            executeAsync(this);
        }
    }

    /**
     * Result of the storage permission check started in onShowSelectionFragment. Granting it opens
     * the image source choice.
     */
    @Override
    public void onPermissionGranted(String permission) {
        onStartImageSelection();
    }

    @Override
    public void onPermissionDenied(String permission) {
        showToast(getString(R.string.error_no_access));
    }

    /**
     * Continues the permission request at once, without showing a rationale.
     */
    @Override
    public void onPermissionRationaleShouldBeShown(String permission, PermissionToken token) {
        token.continuePermissionRequest();
    }

    @Override
    public void onPreExecute() {
        mProgress = showProgress(getString(R.string.sending));
    }

    @Override
    public BaseApiResponse runTaskBody() {
        PostQuestionRequest question = new PostQuestionRequest(mForm);
        return question.executeRequest();
    }

    @Override
    public void onTaskFinish(BaseApiResponse result) {
        mProgress.dismiss();
        // isSuccess on the cast response decides between the toast and the failure alert.
        PostAnswerResponse questionResponse = (PostAnswerResponse) result;
        // Closes on both outcomes, after a failure once the alert's button is pressed. Unlike
        // answers, no bus event is posted.
        if (questionResponse.isSuccess()) {
            showToast(getString(R.string.question_created_success));
            close();
        } else {
            showAlert(getString(R.string.question_send_fail), new MaterialDialog.SingleButtonCallback() {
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
        showAlert(getString(R.string.question_send_fail), new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction dialogAction) {
                close();
            }
        });
    }

    private void initViews() {
        mClose.setOnClickListener(this);
        mSend.setOnClickListener(this);
        mCancel.setOnClickListener(this);

        // Both fields share the empty_text message.
        mRubrica.addValidator(new EmptyValidator(getApp().getResources().getString(R.string.empty_text)));
        mQuestion.addValidator(new EmptyValidator(getApp().getResources().getString(R.string.empty_text)));

        initPhotoList();

        if (getApp().getAuthManager().isUserAuth()) {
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

    private void initPhotoList() {
        // A horizontal, non-reversed row of photos.
        mPhotoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The guard keeps a single adapter and its listener, but the layout manager is replaced on
        // every call.
        if (mPhotoAdapter == null) {
            mPhotoAdapter = new OfferPhotoAdapter(this, new OfferPhotoAdapter.OfferPhotoAdapterListener() {
                @Override
                public void onShowSelectionFragment(@StringRes int title) {
                    // On Marshmallow and later, storage access is requested at run time through
                    // Permissions, which answers through the onPermission callbacks above. Earlier
                    // versions go straight to the choice.
                    if (VersionUtils.isMarshmallow()) {
                        Permissions.getInstance().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, WriteQuestionActivity.this);
                    } else {
                        onStartImageSelection();
                    }
                }

                @Override
                public void onImageLoaded(String realPath, Bitmap prevImage) {
                    // Only an image with a non-empty path and a preview bitmap is added. The path
                    // is the key deleteImage uses later.
                    if (!TextUtils.isEmpty(realPath) && prevImage != null)
                        mForm.addImage(realPath, prevImage);
                }

                @Override
                public void onImageRemoved(String realPath) {
                    // Removal uses the same path key that onImageLoaded added.
                    if (!TextUtils.isEmpty(realPath))
                        mForm.deleteImage(realPath);
                }
            }, mPhotoList);
            // Stable ids and the limit of 20 images are set before the adapter is attached to the
            // list.
            mPhotoAdapter.setHasStableIds(true);
            mPhotoAdapter.setImagesLimit(20);
            mPhotoList.setAdapter(mPhotoAdapter);
        }
    }

    /**
     * Offers two sources in one alert. Positive requests multiple images on JellyBean and later,
     * or a single gallery image before that; negative takes one image from the camera. Each result
     * returns to onActivityResult under the matching request code.
     */
    private void onStartImageSelection() {
        showAlert(getString(R.string.add_photo), getString(R.string.camera), getString(R.string.gallery),
                new BaseActivity.OnAlertClickListener() {
                    @Override
                    public void onClickPositive() {
                        if (VersionUtils.isJellyBean()) {
                            ImagePicker.requestMultipleImages(WriteQuestionActivity.this);
                        } else {
                            ImagePicker.requestImage(WriteQuestionActivity.this, Sources.GALLERY);
                        }
                    }

                    @Override
                    public void onClickNegative() {
                        ImagePicker.requestImage(WriteQuestionActivity.this, Sources.CAMERA);
                    }
                });
    }

    /**
     * Closes the screen and slides it out, with no enter animation for the screen underneath.
     */
    private void close() {
        finish();
        overridePendingTransition(0, R.anim.slide_out_from_top);
    }

}

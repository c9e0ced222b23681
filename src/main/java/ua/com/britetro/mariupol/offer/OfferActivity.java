/*
 * Lets the user send the portal's editors a news tip: text, their name and contacts, photos and
 * one file of any type. Photos come from ImagePicker after the storage permission check and are
 * kept as previews in mPhotos by the photo strip's adapter listener; the file comes from a content
 * picker and is read whole into memory by attachFile. onSendClick validates the three fields and
 * starts the task: onPreExecute shows progress, runTaskBody sends an OfferRequest, and the finish
 * callbacks close the progress and either close the screen or show a failure alert.
 */
package ua.com.britetro.mariupol.offer;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.support.annotation.StringRes;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.base.BaseActivity;
import ua.com.britetro.mariupol.base.CISBaseActivity;
import ua.com.britetro.mariupol.base.permissions.PermissionListener;
import ua.com.britetro.mariupol.base.permissions.PermissionToken;
import ua.com.britetro.mariupol.base.permissions.Permissions;
import ua.com.britetro.mariupol.base.permissions.VersionUtils;
import ua.com.britetro.mariupol.faq.api.PostAnswerResponse;
import ua.com.britetro.mariupol.framework.async.LoaderTaskCallback;
import ua.com.britetro.mariupol.framework.imagepicker.ImagePicker;
import ua.com.britetro.mariupol.framework.imagepicker.Sources;
import ua.com.britetro.mariupol.framework.netutils.ApiClient;
import ua.com.britetro.mariupol.framework.netutils.BaseApiResponse;
import ua.com.britetro.mariupol.offer.adapter.OfferPhotoAdapter;
import ua.com.britetro.mariupol.offer.api.OfferRequest;
import ua.com.britetro.mariupol.widget.EmptyValidator;

/**
 * Sends the portal's editors a news tip: its text, the sender's name and contacts, photos and one
 * attached file.
 */
public class OfferActivity extends CISBaseActivity implements LoaderTaskCallback, PermissionListener {

    /**
     * Request code that tells the file picker's result apart from ImagePicker's image request
     * codes in onActivityResult.
     */
    private static final int REQUEST_FILE = 91;

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.text_edit_text)
    MaterialEditText mTextInput;
    @BindView(R.id.name_edit_text)
    MaterialEditText mContactNameInput;
    @BindView(R.id.feedback_edit_text)
    MaterialEditText mContactsInput;
    @BindView(R.id.photo_list)
    RecyclerView mPhotoList;
    @BindView(R.id.file_layout)
    View mFileLayout;
    @BindView(R.id.add_file_container)
    View mAddFileContainer;
    @BindView(R.id.file_container)
    View mAddedFileContainer;
    @BindView(R.id.file_icon)
    ImageView mFileIcon;
    @BindView(R.id.file_name)
    TextView mFileNameLabel;
    @BindView(R.id.license_label)
    TextView mLicenseLabel;

    /** The picked photos' previews, by their paths, in the order they were added. */
    private final Map<String, Bitmap> mPhotos = new LinkedHashMap<>();
    /**
     * A null mFile means no file is attached; showFile decides what to show from mFile, not from
     * the name.
     */
    private String mFileName;
    private byte[] mFile;
    /**
     * Set in onPreExecute and dismissed in both finish callbacks.
     */
    private MaterialDialog mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer);
        // The layout is set first, so the views to bind already exist.
        injectViews();
        initToolbar(toolbar);
        setTitle(R.string.offer_news);
        sendGAScreen("Android/offer_screen");
        // The text and contacts fields share one empty-field message; the name field has its own.
        String empty = getString(R.string.empty_text);
        mTextInput.addValidator(new EmptyValidator(empty));
        mContactNameInput.addValidator(new EmptyValidator(getString(R.string.empty_name)));
        mContactsInput.addValidator(new EmptyValidator(empty));
        mLicenseLabel.setText(R.string.offer_license);
        mPhotoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The listener keeps mPhotos in step with the photo strip: a loaded image is stored under
        // its path and a removed one is dropped by the same path, so adding the same path twice
        // replaces its preview rather than adding a second one.
        OfferPhotoAdapter adapter = new OfferPhotoAdapter(this, new OfferPhotoAdapter.OfferPhotoAdapterListener() {
            @Override
            public void onShowSelectionFragment(@StringRes int title) {
                // Marshmallow and later need the storage permission at runtime; on earlier
                // versions it is granted at install, so the source dialog opens at once.
                if (VersionUtils.isMarshmallow()) {
                    Permissions.getInstance().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, OfferActivity.this);
                } else {
                    onPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }

            @Override
            public void onImageLoaded(String realPath, Bitmap prevImage) {
                mPhotos.put(realPath, prevImage);
            }

            @Override
            public void onImageRemoved(String realPath) {
                mPhotos.remove(realPath);
            }
        }, mPhotoList);
        // Stable ids are set before the adapter is attached, since RecyclerView refuses the change
        // once the adapter has observers.
        adapter.setHasStableIds(true);
        mPhotoList.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPermissionGranted(String permission) {
        // The positive button asks ImagePicker for several images and the negative for one image
        // from the camera; either result comes back in onActivityResult.
        showAlert(getString(R.string.add_photo), getString(R.string.camera), getString(R.string.gallery),
                new BaseActivity.OnAlertClickListener() {
                    @Override
                    public void onClickPositive() {
                        ImagePicker.requestMultipleImages(OfferActivity.this);
                    }

                    @Override
                    public void onClickNegative() {
                        ImagePicker.requestImage(OfferActivity.this, Sources.CAMERA);
                    }
                });
    }

    @Override
    public void onPermissionDenied(String permission) {
        showToast(getString(R.string.error_no_access));
    }

    @Override
    public void onPermissionRationaleShouldBeShown(String permission, PermissionToken token) {
        // The request goes on without showing an explanation first.
        token.continuePermissionRequest();
    }

    void onAddFileClick() {
        // Any MIME type is allowed, and CATEGORY_OPENABLE asks only for content that can be opened
        // as a stream, as attachFile needs.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                .addCategory(Intent.CATEGORY_OPENABLE), REQUEST_FILE);
    }

    void onDeleteFileClick() {
        mFileName = null;
        mFile = null;
        showFile();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty pick is ignored for every request code.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        OfferPhotoAdapter photos = (OfferPhotoAdapter) mPhotoList.getAdapter();
        if (requestCode == ImagePicker.REQUEST_IMAGE) {
            // A single pick comes back as one URI, a multiple pick as a list.
            photos.addSinglePhoto(data.getParcelableExtra(ImagePicker.RESULT_URI).toString());
        } else if (requestCode == ImagePicker.REQUEST_MULTIPLE_IMAGES) {
            photos.addPhotos(data.getParcelableArrayListExtra(ImagePicker.RESULT_URI));
        } else if (requestCode == REQUEST_FILE) {
            attachFile(data.getData());
        }
    }

    private void attachFile(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // The whole file is read into memory, since it is sent as a byte array.
            mFile = ApiClient.readAll(in);
            // The last path segment is a fallback; the provider's display name replaces it when
            // the query returns a row.
            mFileName = uri.getLastPathSegment();
            try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    mFileName = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                }
            }
        } catch (IOException | RuntimeException e) {
            // On a read or query failure the file is cleared, so showFile shows the add button
            // again.
            mFile = null;
            showToast(getString(R.string.error_no_access));
        }
        showFile();
    }

    /** The attached file's name and icon in place of the add button, or the button when none. */
    private void showFile() {
        // Exactly one of the two containers is visible, chosen by whether file bytes are held.
        mFileNameLabel.setText(mFileName);
        mFileIcon.setImageResource(R.drawable.ic_file);
        mAddedFileContainer.setVisibility(mFile == null ? View.GONE : View.VISIBLE);
        mAddFileContainer.setVisibility(mFile == null ? View.VISIBLE : View.GONE);
    }

    void onSendClick() {
        // The && stops at the first invalid field, so the fields after it are not checked on that
        // tap.
        if (mTextInput.validate() && mContactNameInput.validate() && mContactsInput.validate()) {
            executeAsync(this);
        }
    }

    @Override
    public void onPreExecute() {
        mProgress = showProgress(getString(R.string.sending));
    }

    @Override
    public BaseApiResponse runTaskBody() {
        // The field texts are read when the task runs, and the previews are copied into a new list
        // in the order they were added.
        return new OfferRequest(mTextInput.getText().toString(), mContactNameInput.getText().toString(),
                mContactsInput.getText().toString(), new ArrayList<>(mPhotos.values()), mFileName, mFile).executeRequest();
    }

    @Override
    public void onTaskFinish(BaseApiResponse data) {
        // The progress dialog is closed first on both outcomes.
        mProgress.dismiss();
        // The answer is read as a PostAnswerResponse; on failure the screen stays open with its
        // input, so the user can send again.
        if (((PostAnswerResponse) data).isSuccess()) {
            showToast(getString(R.string.offer_sent));
            finish();
        } else {
            showAlert(getString(R.string.offer_send_fail));
        }
    }

    @Override
    public void onTaskFinishWithError(int errorCode, Throwable e) {
        mProgress.dismiss();
        // Errors show the same alert as a refused send.
        showAlert(getString(R.string.offer_send_fail));
    }
}

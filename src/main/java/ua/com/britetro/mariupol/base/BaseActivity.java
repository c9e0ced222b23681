/*
 * Gives every screen helpers for the toolbar, ButterKnife binding, Material dialogs, short toasts
 * and Analytics screen hits. It also provides executeAsync, which runs a LoaderTaskCallback's body
 * on a worker pool shared by all activities and brings the result back to the main thread. An
 * error result goes to onTaskFinishWithError with its code and text; any other result, null
 * included, goes to onTaskFinish. Permission results are forwarded to the Permissions singleton as
 * well.
 */
package ua.com.britetro.mariupol.base;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.base.permissions.Permissions;
import ua.com.britetro.mariupol.framework.async.LoaderTaskCallback;
import ua.com.britetro.mariupol.framework.netutils.BaseApiResponse;
import ua.com.britetro.mariupol.utils.GAManager;

/**
 * Dialogs, toasts, the toolbar, view binding, background tasks and analytics for every screen.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Static, so one pool serves every activity for the life of the process. A cached pool starts
     * threads as needed and reuses idle ones, so concurrent tasks don't wait on each other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public void sendGAScreen(String screenName) {
        // The screen name is set on the tracker before sending, because the hit takes the name the
        // tracker holds at send time.
        Tracker tracker = GAManager.getDefaultTracker(this);
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public boolean isTablet() {
        // is_tablet is a boolean resource, so its value comes from whichever resource qualifier
        // matches the device.
        return getResources().getBoolean(R.bool.is_tablet);
    }

    /**
     * Binds the fields and handlers of this activity's ButterKnife binding; the content view must
     * be set first.
     */
    protected void injectViews() {
        ButterKnife.bind(this);
    }

    /**
     * Makes the toolbar the action bar, with the home button shown.
     */
    protected void initToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public MaterialDialog showAlert(String message) {
        // Unlike the overload with a callback, this alert can be cancelled with back or by
        // touching outside it.
        return new MaterialDialog.Builder(this).content(message).positiveText(R.string.ok).show();
    }

    /**
     * The callback runs when the alert's only button is pressed; the alert can't be dismissed
     * otherwise.
     */
    public MaterialDialog showAlert(String message, MaterialDialog.SingleButtonCallback callback) {
        return new MaterialDialog.Builder(this).content(message).positiveText(R.string.ok)
                .cancelable(false).onPositive(callback).show();
    }

    public MaterialDialog showAlert(String message, String negativeText, String positiveText,
                                    final OnAlertClickListener listener) {
        return new MaterialDialog.Builder(this).content(message)
                .negativeText(negativeText).positiveText(positiveText)
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // No neutral button is set, so only these two branches matter. A cancel by
                        // back or an outside touch calls neither listener method.
                        if (which == DialogAction.POSITIVE) {
                            listener.onClickPositive();
                        } else if (which == DialogAction.NEGATIVE) {
                            listener.onClickNegative();
                        }
                    }
                }).show();
    }

    public MaterialDialog showProgress(String message) {
        // progress(true, 0) gives an indeterminate spinner. The dialog can't be cancelled, so the
        // caller must dismiss the returned dialog.
        return new MaterialDialog.Builder(this).content(message).progress(true, 0).cancelable(false).show();
    }

    /**
     * Runs the task's body on a worker thread; its other callbacks run on the main thread.
     */
    public void executeAsync(final LoaderTaskCallback callback) {
        // Runs on the calling thread before the task is queued, so any view work in it needs the
        // caller to be on the main thread.
        callback.onPreExecute();
        // The Handler is bound to the main looper and carries the result back, so the worker
        // thread never touches views.
        final Handler mainThread = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final BaseApiResponse result = callback.runTaskBody();
                mainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null result counts as success and reaches onTaskFinish as null, while
                        // a result whose hasError is true goes to onTaskFinishWithError. If
                        // runTaskBody throws, nothing is posted and neither finish callback runs.
                        if (result != null && result.hasError()) {
                            callback.onTaskFinishWithError(result.getErrorCode(), result.getError());
                        } else {
                            callback.onTaskFinish(result);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The super call delivers the result to the activity's fragments; the Permissions
        // singleton then gets the same result.
        Permissions.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public interface OnAlertClickListener {
        void onClickPositive();

        void onClickNegative();
    }
}

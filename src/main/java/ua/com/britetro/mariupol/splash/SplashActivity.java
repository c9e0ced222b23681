/*
 * Wires a retry button, then runs one load task through executeAsync, with this activity as the
 * task's callbacks. onPreExecute shows the progress; runTaskBody requests the data and saves it
 * only on success. onTaskFinish opens the main window. onTaskFinishWithError opens the main window
 * if earlier data is stored, and otherwise shows the error. Injection must come before the first
 * executeAsync, because the task body and the error path both use the injected controller.
 */
package ua.com.britetro.mariupol.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import ua.com.britetro.mariupol.MainActivity;
import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.base.CISBaseActivity;
import ua.com.britetro.mariupol.base.Injector;
import ua.com.britetro.mariupol.data.UpdatesDataController;
import ua.com.britetro.mariupol.framework.async.LoaderTaskCallback;
import ua.com.britetro.mariupol.framework.netutils.BaseApiResponse;
import ua.com.britetro.mariupol.splash.api.UpdatesRequest;
import ua.com.britetro.mariupol.splash.api.UpdatesResponse;

/**
 * Loads the city's reference data, stores it in place of the old set and opens the main screen.
 * When the load fails the stored set is used; with none stored, the error shows with a retry.
 */
public class SplashActivity extends CISBaseActivity implements LoaderTaskCallback {

    @Inject
    UpdatesDataController mUpdatesDataController;

    private View mProgress;
    private View mErrorContainer;
    private TextView mErrorText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Injector.inject(this);
        sendGAScreen("Android/splash_screen");
        mProgress = findViewById(R.id.progress);
        mErrorContainer = findViewById(R.id.error_container);
        mErrorText = findViewById(R.id.error_text);
        findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reruns the same task; its onPreExecute hides the error again and shows the
                // progress.
                executeAsync(SplashActivity.this);
            }
        });
        executeAsync(this);
    }

    @Override
    public void onPreExecute() {
        mProgress.setVisibility(View.VISIBLE);
        mErrorContainer.setVisibility(View.GONE);
    }

    @Override
    public BaseApiResponse runTaskBody() {
        UpdatesResponse response = (UpdatesResponse) new UpdatesRequest().executeRequest();
        // A failed response leaves the stored tables as they were, which the error path relies on.
        if (!response.hasError()) {
            // Saving inside the task body means the main window opens only after the stored set
            // has been replaced.
            mUpdatesDataController.saveUpdates(response.getModel());
        }
        return response;
    }

    @Override
    public void onTaskFinish(BaseApiResponse data) {
        openMain();
    }

    @Override
    public void onTaskFinishWithError(int errorCode, Throwable e) {
        // Any stored data from an earlier run is enough to continue without the fresh data.
        if (mUpdatesDataController.isUpdatesTablesNotEmpty()) {
            openMain();
        } else {
            mProgress.setVisibility(View.GONE);
            mErrorText.setText(getErrorMessage(errorCode));
            mErrorContainer.setVisibility(View.VISIBLE);
        }
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack; the tests wait on isFinishing to know
        // the load is done.
        finish();
    }
}

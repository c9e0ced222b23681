package ua.com.britetro.mariupol.framework.async;

import ua.com.britetro.mariupol.framework.netutils.BaseApiResponse;

/**
 * A background task as executeAsync runs it: onPreExecute on the main thread, runTaskBody on a
 * worker, then onTaskFinish, or onTaskFinishWithError when the response holds an error, on the main
 * thread.
 */
public interface LoaderTaskCallback {

    void onPreExecute();

    BaseApiResponse runTaskBody();

    void onTaskFinish(BaseApiResponse data);

    void onTaskFinishWithError(int errorCode, Throwable e);
}

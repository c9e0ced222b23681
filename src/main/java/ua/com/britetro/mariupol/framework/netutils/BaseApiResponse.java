package ua.com.britetro.mariupol.framework.netutils;

import java.io.IOException;

import ua.com.britetro.mariupol.framework.netutils.exceptions.EmptyDataException;

/**
 * A server answer: processData reads its body, and any failure on the way is kept with its code.
 */
public abstract class BaseApiResponse {

    /** The server could not be reached, or answered with an HTTP error. */
    public static final int ERROR_CONNECTION = 100;
    /** The server answered with nothing to show. */
    public static final int ERROR_EMPTY_DATA = 101;
    /** The answer could not be read. */
    public static final int ERROR_INTERNAL = 102;

    private Throwable mError;
    private int mErrorCode;

    protected abstract void processData(String data);

    protected void setError(Throwable error) {
        mError = error;
        if (error instanceof EmptyDataException) {
            mErrorCode = ERROR_EMPTY_DATA;
        } else if (error instanceof IOException) {
            mErrorCode = ERROR_CONNECTION;
        } else {
            mErrorCode = ERROR_INTERNAL;
        }
    }

    protected void setInternalError(Exception error) {
        mError = error;
        mErrorCode = ERROR_INTERNAL;
    }

    public boolean hasError() {
        return mError != null;
    }

    public Throwable getError() {
        return mError;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}

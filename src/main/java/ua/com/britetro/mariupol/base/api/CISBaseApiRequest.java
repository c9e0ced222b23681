package ua.com.britetro.mariupol.base.api;

import android.util.Pair;

import java.util.List;

import ua.com.britetro.mariupol.Config;
import ua.com.britetro.mariupol.framework.netutils.ApiClient;
import ua.com.britetro.mariupol.framework.netutils.BaseApiResponse;
import ua.com.britetro.mariupol.framework.netutils.models.RequestHeader;
import ua.com.britetro.mariupol.framework.netutils.models.RequestParameter;

/**
 * A request to one endpoint of the portal's API; its answer is read by a new instance of the
 * response class.
 */
public abstract class CISBaseApiRequest {

    private final Class<? extends BaseApiResponse> mResponseClass;

    protected CISBaseApiRequest(Class<? extends BaseApiResponse> responseClass) {
        mResponseClass = responseClass;
    }

    protected abstract String getUrlEndpoint();

    /** The request's parameters; none unless a request gives them. */
    protected List<RequestParameter> getParams() {
        return null;
    }

    protected ApiClient.RequestType getRequestType() {
        return ApiClient.RequestType.GET;
    }

    /** Headers of the request's own; none unless a request gives them. */
    protected List<RequestHeader> getHeaders() {
        return null;
    }

    /** The files of a MULTI_PART_FILE_BYTE request, each a file name and its bytes. */
    protected List<Pair<String, byte[]>> getByteFileParts() {
        return null;
    }

    /** The form field of each of getByteFileParts' files, in the same order. */
    protected List<String> getNamesForFileParts() {
        return null;
    }

    /**
     * Runs the request on the calling thread and gives the response, which holds the error if it
     * failed.
     */
    public BaseApiResponse executeRequest() {
        BaseApiResponse response;
        try {
            response = mResponseClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ApiClient.execute(getRequestType(), Config.getApiUrl() + getUrlEndpoint(), getParams(), getHeaders(),
                getNamesForFileParts(), getByteFileParts(), response);
        return response;
    }
}

package ua.com.britetro.mariupol.main.api;

import java.util.List;

import ua.com.britetro.mariupol.base.api.CISBaseApiRequest;
import ua.com.britetro.mariupol.framework.netutils.ApiClient;
import ua.com.britetro.mariupol.framework.netutils.models.RequestHeader;
import ua.com.britetro.mariupol.framework.netutils.models.RequestParameter;

/**
 * GET on main: the blocks of the home screen, read by MainBlocksResponse.
 */
public class MainBlocksRequest extends CISBaseApiRequest {

    public MainBlocksRequest() {
        super(MainBlocksResponse.class);
    }

    @Override
    protected List<RequestParameter> getParams() {
        return null;
    }

    @Override
    protected ApiClient.RequestType getRequestType() {
        return ApiClient.RequestType.GET;
    }

    @Override
    protected List<RequestHeader> getHeaders() {
        return null;
    }

    @Override
    protected String getUrlEndpoint() {
        return "main";
    }
}

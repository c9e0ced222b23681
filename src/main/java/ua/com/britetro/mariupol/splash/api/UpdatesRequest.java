package ua.com.britetro.mariupol.splash.api;

import java.util.List;

import ua.com.britetro.mariupol.base.api.CISBaseApiRequest;
import ua.com.britetro.mariupol.framework.netutils.ApiClient;
import ua.com.britetro.mariupol.framework.netutils.models.RequestHeader;
import ua.com.britetro.mariupol.framework.netutils.models.RequestParameter;

/**
 * GET on updates: the city's reference data, read by UpdatesResponse.
 */
public class UpdatesRequest extends CISBaseApiRequest {

    public UpdatesRequest() {
        super(UpdatesResponse.class);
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
        return "updates";
    }
}

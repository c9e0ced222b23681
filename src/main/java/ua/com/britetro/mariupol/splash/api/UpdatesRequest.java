package ua.com.britetro.mariupol.splash.api;

import ua.com.britetro.mariupol.base.api.CISBaseApiRequest;

/**
 * GET on updates: the city's reference data, read by UpdatesResponse.
 */
public class UpdatesRequest extends CISBaseApiRequest {

    public UpdatesRequest() {
        super(UpdatesResponse.class);
    }

    @Override
    protected String getUrlEndpoint() {
        return "updates";
    }
}

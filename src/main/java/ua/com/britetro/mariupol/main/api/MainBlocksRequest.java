package ua.com.britetro.mariupol.main.api;

import ua.com.britetro.mariupol.base.api.CISBaseApiRequest;

/**
 * GET on main: the blocks of the home screen, read by MainBlocksResponse.
 */
public class MainBlocksRequest extends CISBaseApiRequest {

    public MainBlocksRequest() {
        super(MainBlocksResponse.class);
    }

    @Override
    protected String getUrlEndpoint() {
        return "main";
    }
}

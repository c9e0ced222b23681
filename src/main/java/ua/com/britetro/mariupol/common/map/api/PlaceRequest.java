package ua.com.britetro.mariupol.common.map.api;

import java.util.Collections;
import java.util.List;

import ua.com.britetro.mariupol.base.api.CISBaseApiRequest;
import ua.com.britetro.mariupol.framework.netutils.models.RequestParameter;

/**
 * GET on places: one catalog place by its id, read by PlaceResponse.
 */
public class PlaceRequest extends CISBaseApiRequest {

    private final String mPlaceId;

    public PlaceRequest(String placeId) {
        super(PlaceResponse.class);
        mPlaceId = placeId;
    }

    @Override
    protected List<RequestParameter> getParams() {
        return Collections.singletonList(new RequestParameter("id", mPlaceId));
    }

    @Override
    protected String getUrlEndpoint() {
        return "places";
    }
}

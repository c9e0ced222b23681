/*
 * Builds the request for one news item: the "news" endpoint with the item's id as its single "id"
 * parameter, read by NewsDetailsResponse.
 */
package ua.com.britetro.mariupol.news.api;

import java.util.Collections;
import java.util.List;

import ua.com.britetro.mariupol.base.api.CISBaseApiRequest;
import ua.com.britetro.mariupol.framework.netutils.models.RequestParameter;

/**
 * GET on news: one news item by its id, read by NewsDetailsResponse.
 */
public class NewsDetailsRequest extends CISBaseApiRequest {

    private final String mNewsId;

    public NewsDetailsRequest(String newsId) {
        super(NewsDetailsResponse.class);
        mNewsId = newsId;
    }

    @Override
    protected List<RequestParameter> getParams() {
        // A single-element immutable list; the id is sent as given, even when null.
        return Collections.singletonList(new RequestParameter("id", mNewsId));
    }

    @Override
    protected String getUrlEndpoint() {
        return "news";
    }
}

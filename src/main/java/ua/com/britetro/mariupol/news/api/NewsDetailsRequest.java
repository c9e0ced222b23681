package ua.com.britetro.mariupol.news.api;

import java.util.Collections;
import java.util.List;

import ua.com.britetro.mariupol.base.api.CISBaseApiRequest;
import ua.com.britetro.mariupol.framework.netutils.ApiClient;
import ua.com.britetro.mariupol.framework.netutils.models.RequestHeader;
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
        return Collections.singletonList(new RequestParameter("id", mNewsId));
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
        return "news";
    }
}

/*
 * Describes a GET request to the "faq-questions" endpoint, whose query parameters come from a
 * FAQRequestForm. The reply is handled by FAQDataResponse, which parses one page of questions and
 * the page limit.
 */
package ua.com.britetro.mariupol.faq.api;

import java.util.List;

import ua.com.britetro.mariupol.base.api.CISBaseApiRequest;
import ua.com.britetro.mariupol.faq.model.FAQRequestForm;
import ua.com.britetro.mariupol.framework.netutils.ApiClient;
import ua.com.britetro.mariupol.framework.netutils.models.RequestHeader;
import ua.com.britetro.mariupol.framework.netutils.models.RequestParameter;

public class FAQDataRequest extends CISBaseApiRequest {

    private FAQRequestForm mRequestForm;

    public FAQDataRequest(FAQRequestForm form) {
        super(FAQDataResponse.class);
        this.mRequestForm = form;
    }

    @Override
    protected List<RequestParameter> getParams() {
        return mRequestForm.formToParams();
    }

    @Override
    protected ApiClient.RequestType getRequestType() {
        return ApiClient.RequestType.GET;
    }

    @Override
    protected List<RequestHeader> getHeaders() {
        // Supplies no headers of its own.
        return null;
    }

    @Override
    protected String getUrlEndpoint() {
        return "faq-questions";
    }
}

/*
 * Describes a POST request to the "faq-answers" endpoint that sends an answer built from a
 * PostAnswerRequestForm. Its form fields come from formToParams, and the reply is read by
 * PostAnswerResponse as a success flag. It adds no headers of its own.
 */
package ua.com.britetro.mariupol.faq.api;

import java.util.List;

import ua.com.britetro.mariupol.base.api.CISBaseApiRequest;
import ua.com.britetro.mariupol.faq.model.PostAnswerRequestForm;
import ua.com.britetro.mariupol.framework.netutils.ApiClient;
import ua.com.britetro.mariupol.framework.netutils.models.RequestHeader;
import ua.com.britetro.mariupol.framework.netutils.models.RequestParameter;

public class PostAnswerRequest extends CISBaseApiRequest {

    private PostAnswerRequestForm requestForm;

    public PostAnswerRequest(PostAnswerRequestForm requestForm) {
        super(PostAnswerResponse.class);
        this.requestForm = requestForm;
    }

    @Override
    protected List<RequestParameter> getParams() {
        return requestForm.formToParams();
    }

    @Override
    protected ApiClient.RequestType getRequestType() {
        return ApiClient.RequestType.POST;
    }

    @Override
    protected List<RequestHeader> getHeaders() {
        return null;
    }

    @Override
    protected String getUrlEndpoint() {
        return "faq-answers";
    }
}

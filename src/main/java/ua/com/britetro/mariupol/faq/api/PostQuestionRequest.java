/*
 * Posts a new question to the "faq-questions" endpoint as a multipart request. Text fields come
 * from the form's formToParams. Each bitmap in the form's image list becomes a byte part named
 * "photos[]". The reply is read by PostAnswerResponse, the same success-flag parser used for
 * answers. The two part lists are built separately from the same image list and line up by index:
 * part i's name is the i-th "photos[]".
 */
package ua.com.britetro.mariupol.faq.api;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import ua.com.britetro.mariupol.base.api.CISBaseApiRequest;
import ua.com.britetro.mariupol.faq.model.PostQuestionRequestForm;
import ua.com.britetro.mariupol.framework.imagepicker.ImageConverter;
import ua.com.britetro.mariupol.framework.netutils.ApiClient;
import ua.com.britetro.mariupol.framework.netutils.models.RequestHeader;
import ua.com.britetro.mariupol.framework.netutils.models.RequestParameter;

public class PostQuestionRequest extends CISBaseApiRequest {
    private PostQuestionRequestForm mForm;
    public PostQuestionRequest(PostQuestionRequestForm form) {
        super(PostAnswerResponse.class);
        mForm = form;
    }

    @Override
    protected List<RequestParameter> getParams() {
        return mForm.formToParams();
    }

    @Override
    protected ApiClient.RequestType getRequestType() {
        return ApiClient.RequestType.MULTI_PART_FILE_BYTE;
    }

    @Override
    protected List<Pair<String, byte[]>> getByteFileParts() {
        List<Pair<String, byte[]>> result = new ArrayList<>();
        // One part per image, in list order. Each bitmap is converted to bytes by ImageConverter
        // with 100 as the quality argument, and each gets a file name from buildImageFileName.
        for (int i = 0; i < mForm.getImages().size(); i++) {
            Pair<String, byte[]> pair = new Pair<>(buildImageFileName(), ImageConverter.bitmapToBlob(mForm.getImages().get(i), 100));
            result.add(pair);
        }
        return result;
    }

    @Override
    protected List<String> getNamesForFileParts() {
        // Must have the same length and order as getByteFileParts, so it loops over the same image
        // list.
        List<String> result = new ArrayList<>();
        for (int i = 0; i < mForm.getImages().size(); i++) {
            result.add("photos[]");
        }
        return result;
    }

    /**
     * The name is "uploadedImage", then the current time in milliseconds, then ".jpg".
     */
    private String buildImageFileName() {
        StringBuilder sb = new StringBuilder();
        sb.append("uploadedImage");
        sb.append(System.currentTimeMillis());
        sb.append(".jpg");
        return sb.toString();
    }

    @Override
    protected List<RequestHeader> getHeaders() {
        return null;
    }

    @Override
    protected String getUrlEndpoint() {
        return "faq-questions";
    }
}

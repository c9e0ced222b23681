/*
 * Builds the multipart body from two lists that must agree in order and length. getByteFileParts
 * gives each photo as bytes named photoN.jpg, followed by the attached file. getNamesForFileParts
 * gives the form field for each part, at the same index. The file and its name are sent only when
 * the file bytes are not null.
 */
package ua.com.britetro.mariupol.offer.api;

import android.graphics.Bitmap;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ua.com.britetro.mariupol.base.api.CISBaseApiRequest;
import ua.com.britetro.mariupol.faq.api.PostAnswerResponse;
import ua.com.britetro.mariupol.framework.imagepicker.ImageConverter;
import ua.com.britetro.mariupol.framework.netutils.ApiClient;
import ua.com.britetro.mariupol.framework.netutils.models.RequestParameter;

/**
 * Multipart upload of a news tip to offers: its text, the sender's name and contacts, the photos
 * under photos[] and the attached file under file. The reply is read as PostAnswerResponse.
 */
public class OfferRequest extends CISBaseApiRequest {

    private final List<RequestParameter> mParams;
    private final List<Bitmap> mPhotos;
    private final String mFileName;
    private final byte[] mFile;

    public OfferRequest(String text, String name, String contacts, List<Bitmap> photos, String fileName, byte[] file) {
        super(PostAnswerResponse.class);
        // Fixed-size list of the three text fields, sent as plain parameters.
        mParams = Arrays.asList(new RequestParameter("text", text), new RequestParameter("name", name),
                new RequestParameter("contacts", contacts));
        mPhotos = photos;
        mFileName = fileName;
        mFile = file;
    }

    @Override
    protected List<RequestParameter> getParams() {
        return mParams;
    }

    @Override
    protected ApiClient.RequestType getRequestType() {
        return ApiClient.RequestType.MULTI_PART_FILE_BYTE;
    }

    @Override
    protected List<Pair<String, byte[]>> getByteFileParts() {
        List<Pair<String, byte[]>> parts = new ArrayList<>();
        // For two photos and a file, the parts are photo0.jpg, photo1.jpg and then the file name,
        // and the names below are photos[], photos[], file.
        for (int i = 0; i < mPhotos.size(); i++) {
            parts.add(new Pair<>("photo" + i + ".jpg", ImageConverter.bitmapToBlob(mPhotos.get(i), 100)));
        }
        // With no file bytes, no file part is sent and mFileName is ignored.
        if (mFile != null) {
            parts.add(new Pair<>(mFileName, mFile));
        }
        return parts;
    }

    @Override
    protected List<String> getNamesForFileParts() {
        List<String> names = new ArrayList<>();
        // Must repeat the loop in getByteFileParts exactly, or every name after the change would
        // pair with the wrong part.
        for (int i = 0; i < mPhotos.size(); i++) {
            names.add("photos[]");
        }
        if (mFile != null) {
            names.add("file");
        }
        return names;
    }

    @Override
    protected String getUrlEndpoint() {
        return "offers";
    }
}

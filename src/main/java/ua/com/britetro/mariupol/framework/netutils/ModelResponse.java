package ua.com.britetro.mariupol.framework.netutils;

import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.Collection;

import ua.com.britetro.mariupol.framework.base.AbstractParser;
import ua.com.britetro.mariupol.framework.netutils.exceptions.EmptyDataException;

/**
 * An answer whose "response" gson reads as one model of the given type. A missing response, or an
 * empty list, is an empty answer.
 */
public abstract class ModelResponse<T> extends BaseApiResponse {

    private final Type mType;
    private T mModel;

    protected ModelResponse(Type type) {
        mType = type;
    }

    @Override
    protected void processData(String data) {
        try {
            mModel = AbstractParser.GSON.fromJson(new JsonParser().parse(data).getAsJsonObject().get("response"), mType);
            if (mModel == null || mModel instanceof Collection && ((Collection<?>) mModel).isEmpty()) {
                setError(new EmptyDataException());
            }
        } catch (RuntimeException e) {
            setInternalError(e);
        }
    }

    public T getModel() {
        return mModel;
    }
}

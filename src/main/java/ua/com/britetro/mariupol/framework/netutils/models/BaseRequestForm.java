package ua.com.britetro.mariupol.framework.netutils.models;

import android.os.Parcelable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A request's parameters as the fields of a form, each marked with the name it is sent under.
 */
public abstract class BaseRequestForm implements Parcelable {

    /**
     * One parameter per marked field that holds a value; fields left null are not sent.
     */
    public List<RequestParameter> formToParams() {
        List<RequestParameter> params = new ArrayList<>();
        for (Class<?> type = getClass(); type != BaseRequestForm.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                ua.com.britetro.mariupol.framework.netutils.models.annotations.RequestParameter parameter =
                        field.getAnnotation(ua.com.britetro.mariupol.framework.netutils.models.annotations.RequestParameter.class);
                if (parameter == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(this);
                    if (value != null) {
                        params.add(new RequestParameter(parameter.name(), value.toString()));
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return params;
    }
}

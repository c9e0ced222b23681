package ua.com.britetro.mariupol.framework.base;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Turns a server answer into a model; every parser shares one Gson.
 */
public abstract class AbstractParser<T> {

    public static final Gson GSON = new Gson();

    public abstract T parseJSON(String strJson) throws Exception;

    protected boolean hasNotNull(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull();
    }
}

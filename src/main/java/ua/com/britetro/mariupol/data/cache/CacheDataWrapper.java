package ua.com.britetro.mariupol.data.cache;

import java.lang.reflect.Type;

import ua.com.britetro.mariupol.framework.base.AbstractParser;

/**
 * Cached data, kept as JSON and read back as the type that the reader names.
 */
public class CacheDataWrapper {

    private final String mKey;
    private final String mJson;

    private CacheDataWrapper(String key, String json) {
        mKey = key;
        mJson = json;
    }

    public static CacheDataWrapper from(String key, Object data) {
        return new CacheDataWrapper(key, AbstractParser.GSON.toJson(data));
    }

    public <T> T to(Type type) {
        return AbstractParser.GSON.fromJson(mJson, type);
    }
}

package ua.com.britetro.mariupol.data.cache;

import java.lang.reflect.Type;

import ua.com.britetro.mariupol.framework.base.AbstractParser;

/**
 * Cached data, kept as JSON and read back as the type that the reader names.
 */
public class CacheDataWrapper {

    private final String mJson;

    private CacheDataWrapper(String json) {
        mJson = json;
    }

    /** The data under the cache key, kept as its JSON. */
    public static CacheDataWrapper from(String key, Object data) {
        return new CacheDataWrapper(AbstractParser.GSON.toJson(data));
    }

    public <T> T to(Type type) {
        return AbstractParser.GSON.fromJson(mJson, type);
    }
}

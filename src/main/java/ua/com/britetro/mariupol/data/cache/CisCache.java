package ua.com.britetro.mariupol.data.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's in-memory cache, which keeps screens' data over their re-creation.
 */
public class CisCache {

    private static final CisCache INSTANCE = new CisCache();

    private final Map<String, CacheDataWrapper> mData = new HashMap<>();

    public static CisCache getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String key, CacheDataWrapper data) {
        mData.put(key, data);
    }

    public synchronized CacheDataWrapper get(String key) {
        return mData.get(key);
    }

    public synchronized boolean isEmpty(String key) {
        return !mData.containsKey(key);
    }
}

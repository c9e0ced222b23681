/*
 * Creates and caches one Google Analytics Tracker, with the tracking id looked up by host in the
 * ga_ids.json asset. On the first lookup it reads the asset on a single-thread executor, waits for
 * that read, and parses the JSON object into a host-to-id map. It then picks the id for the given
 * host, or for a default host when none is given. The tracker, the id and the map are static and
 * shared, so the first successful lookup decides the id until reset.
 */
package ua.com.britetro.mariupol.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import ua.com.britetro.mariupol.App;

public class GAManager {

    /**
     * Once set, both getters return this same tracker and ignore their host argument.
     */
    private static Tracker mTracker;
    private static Map<String, String> sHostToIdMap = new HashMap<>();
    private static String                  sTrackerId;
    private static ExecutorService executorService = Executors.newFixedThreadPool(1);

    public static Tracker getTracker(Context context, String currentHost) {
        if (mTracker == null) {
            initAnalytics(context);
            mTracker = GoogleAnalytics.getInstance(context).newTracker(getTrackerId(currentHost));
        }
        return mTracker;
    }

    public static Tracker getDefaultTracker(Context context) {
        if (mTracker == null) {
            initAnalytics(context);
            mTracker = GoogleAnalytics.getInstance(context).newTracker(getDefaultTrackerId());
        }
        return mTracker;
    }

    private static void initAnalytics(Context context){
        GoogleAnalytics.getInstance(context).getLogger().setLogLevel(2);
        // Dry run is off, so hits built by the tracker are actually sent.
        GoogleAnalytics.getInstance(context).setDryRun(false);
    }

    public static String getDefaultTrackerId() {
        return getTrackerId(null);
    }

    /**
     * A null result is not cached, so an unknown host causes a fresh lookup on the next call.
     */
    public static String getTrackerId(String currentHost) {
        if (sTrackerId == null) {
            sTrackerId = findTrackerId(currentHost);
        }
        return sTrackerId;
    }

    private static String findTrackerId(String currentHost) {
        // The map is filled only while it is empty; if the asset read fails, it stays empty and
        // the next lookup tries again.
        if (sHostToIdMap.isEmpty()) {
            fillMap();
        }
        // A null or empty host falls back to the default host, for example getDefaultTrackerId
        // passes null and so gets the default host's id.
        return sHostToIdMap.get(TextUtils.isEmpty(currentHost) ? getDefaultHost() : currentHost);
    }

    private static void fillMap() {
        // The read runs on the executor, but submit.get() below blocks the caller until it
        // finishes, so the call is still synchronous for the caller.
        Future<String> submit = executorService.submit(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return readFromFile(App.getContext(), "ga_ids.json");
            }
        });
        try {
            // Each value must be a JSON primitive, because getAsString is called on it.
            for (Map.Entry<String, JsonElement> entry : new JsonParser().parse(submit.get()).getAsJsonObject().entrySet()){
                sHostToIdMap.put(entry.getKey(), entry.getValue().getAsString());
            }
        } catch (InterruptedException | ExecutionException e) {
            // A failure is only printed, leaving the map as filled so far, so the later lookup may
            // return null.
            e.printStackTrace();
        }

    }

    private static String getDefaultHost() {
        // Removes the scheme, so the map's keys are expected to be bare host names.
        return "http://www.05745.com.ua".replace("http://", "");
    }

    private static String readFromFile(Context context, String fileName) {
        BufferedReader reader = null;
        try {
            // Reads the asset as UTF-8 and appends a newline to every line; any IOException makes
            // the result null.
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"));

            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
            return sb.toString();
        } catch (IOException e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    // Nothing
                }
            }
        }
    }

    /**
     * Clears the tracker and id, so the next getter creates a new tracker and may resolve a
     * different host; the loaded map is kept.
     */
    public static void reset() {
        sTrackerId = null;
        mTracker = null;
    }
}

package com.google.android.gms.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google Analytics (play-services-analytics can't be built here). No hit leaves the
 * device: each one that a Tracker sends is kept here, with the tracker's fields, so a run can read it.
 */
public class GoogleAnalytics {

    private static GoogleAnalytics sInstance;

    private final Logger logger = new Logger();
    private final List<Map<String, String>> sentHits = new ArrayList<>();
    private boolean dryRun;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GoogleAnalytics();
        }
        return sInstance;
    }

    public Logger getLogger() {
        return logger;
    }

    public void setDryRun(boolean dryRun) {
        this.dryRun = dryRun;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(this, trackingId);
    }

    public synchronized List<Map<String, String>> getSentHits() {
        return new ArrayList<>(sentHits);
    }

    synchronized void send(Map<String, String> hit) {
        sentHits.add(hit);
    }
}

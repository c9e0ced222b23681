package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Analytics' tracker (see GoogleAnalytics): a hit is sent with the tracking id
 * ("&tid") and the screen name ("&cd") that the tracker holds.
 */
public class Tracker {

    private final GoogleAnalytics analytics;
    private final Map<String, String> fields = new HashMap<>();

    Tracker(GoogleAnalytics analytics, String trackingId) {
        this.analytics = analytics;
        fields.put("&tid", trackingId);
    }

    public void setScreenName(String screenName) {
        fields.put("&cd", screenName);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(fields);
        sent.putAll(hit);
        analytics.send(sent);
    }
}

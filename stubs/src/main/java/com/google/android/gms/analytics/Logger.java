package com.google.android.gms.analytics;

/** Stand-in for Google Analytics' logger (see GoogleAnalytics): it keeps the level it is given. */
public class Logger {

    private int logLevel;

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}

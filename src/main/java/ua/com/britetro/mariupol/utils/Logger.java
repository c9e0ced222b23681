/*
 * Writes debug messages to logcat, all under one fixed tag.
 */
package ua.com.britetro.mariupol.utils;

import android.util.Log;

public class Logger {

    private static final String TAG = "Mariupol";

    public static void d(String message) {
        Log.d(TAG, message);
    }
}

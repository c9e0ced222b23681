package eu.livotov.labs.android.robotools.hardware;

import android.content.Context;

/** Stand-in for robotools' device helpers (the library is not served): only those the app calls. */
public class RTDevice {

    /** The size in pixels of the given number of dp on this device's screen. */
    public static float px2dp(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}

package ua.com.britetro.mariupol.base.permissions;

import android.os.Build;

public class VersionUtils {

    /** Runtime permissions came with Marshmallow (API 23). */
    public static boolean isMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** Picking several images at once came with Jelly Bean 4.3 (API 18). */
    public static boolean isJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }
}

package ua.com.britetro.mariupol.base.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Asks for runtime permissions. The listener is the activity that asks, and that activity hands
 * its onRequestPermissionsResult on to here.
 */
public class Permissions {

    private static final int REQUEST_CODE = 71;
    private static final Permissions INSTANCE = new Permissions();

    private PermissionListener mListener;

    public static Permissions getInstance() {
        return INSTANCE;
    }

    public void checkPermission(final String permission, final PermissionListener listener) {
        final Activity activity = (Activity) listener;
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionGranted(permission);
            return;
        }
        mListener = listener;
        PermissionToken token = new PermissionToken() {
            @Override
            public void continuePermissionRequest() {
                ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE);
            }
        };
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            listener.onPermissionRationaleShouldBeShown(permission, token);
        } else {
            token.continuePermissionRequest();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || mListener == null || permissions.length == 0) {
            return;
        }
        PermissionListener listener = mListener;
        mListener = null;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionGranted(permissions[0]);
        } else {
            listener.onPermissionDenied(permissions[0]);
        }
    }
}

package ua.com.britetro.mariupol.base.permissions;

/**
 * The screen that asks for a runtime permission and hears the answer.
 */
public interface PermissionListener {

    void onPermissionGranted(String permission);

    void onPermissionDenied(String permission);

    /** The user has refused before; the request goes on once the token is told to. */
    void onPermissionRationaleShouldBeShown(String permission, PermissionToken token);
}

package ua.com.britetro.mariupol.framework.imagepicker;

import android.app.Activity;
import android.content.Intent;

/**
 * Picks images through the system's own apps. The caller's onActivityResult gets the picked
 * image's Uri under "result_uri" for request code 82, or a list of Uris under it for 83.
 */
public class ImagePicker {

    public static final String RESULT_URI = "result_uri";
    public static final int REQUEST_IMAGE = 82;
    public static final int REQUEST_MULTIPLE_IMAGES = 83;

    public static void requestImage(Activity activity, Sources source) {
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class)
                .putExtra(ImagePickerActivity.EXTRA_SOURCE, source), REQUEST_IMAGE);
    }

    public static void requestMultipleImages(Activity activity) {
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class)
                .putExtra(ImagePickerActivity.EXTRA_SOURCE, Sources.GALLERY)
                .putExtra(ImagePickerActivity.EXTRA_MULTIPLE, true), REQUEST_MULTIPLE_IMAGES);
    }
}

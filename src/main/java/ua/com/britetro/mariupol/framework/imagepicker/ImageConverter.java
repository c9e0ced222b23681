package ua.com.britetro.mariupol.framework.imagepicker;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class ImageConverter {

    /** The bitmap as JPEG bytes of the given quality (0 to 100). */
    public static byte[] bitmapToBlob(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }
}

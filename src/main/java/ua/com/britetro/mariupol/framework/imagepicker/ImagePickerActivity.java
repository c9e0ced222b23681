package ua.com.britetro.mariupol.framework.imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Opens the system's gallery or camera for ImagePicker and gives back what was picked under
 * "result_uri". A camera photo is saved to the app's cache first.
 */
public class ImagePickerActivity extends Activity {

    static final String EXTRA_SOURCE = "source";
    static final String EXTRA_MULTIPLE = "multiple";
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick;
        if (getIntent().getSerializableExtra(EXTRA_SOURCE) == Sources.CAMERA) {
            pick = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(EXTRA_MULTIPLE, false));
        }
        startActivityForResult(pick, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            } else if (data.getParcelableExtra("data") != null) {
                uris.add(save((Bitmap) data.getParcelableExtra("data")));
            }
        }
        uris.remove(null);
        if (uris.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else if (getIntent().getBooleanExtra(EXTRA_MULTIPLE, false)) {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(ImagePicker.RESULT_URI, uris));
        } else {
            setResult(RESULT_OK, new Intent().putExtra(ImagePicker.RESULT_URI, uris.get(0)));
        }
        finish();
    }

    private Uri save(Bitmap photo) {
        File file = new File(getCacheDir(), "photo" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(ImageConverter.bitmapToBlob(photo, 100));
            return Uri.fromFile(file);
        } catch (IOException e) {
            return null;
        }
    }
}

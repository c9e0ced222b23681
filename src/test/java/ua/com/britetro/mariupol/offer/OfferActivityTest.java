/*
 * Tests of the news-tip form, opened from the main navigation's nav_offer item. The form is filled
 * through the activity's input fields. Photos come back as an image-picker result and a file as an
 * ACTION_GET_CONTENT result; both are real files written to the activity's cache directory and
 * passed as file Uris. After sending, the test reads what the server received through
 * receivedOffers(), keyed by form field name, with each part's raw bytes.
 */
package ua.com.britetro.mariupol.offer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ua.com.britetro.mariupol.MainActivity;
import ua.com.britetro.mariupol.PortalTestBase;
import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.framework.imagepicker.ImagePicker;

public class OfferActivityTest extends PortalTestBase {

    /**
     * UTF-8 text used as the attached file's content; it is compared byte for byte on the server,
     * so any re-encoding on the way fails the first test.
     */
    private static final byte[] FILE = "Протокол собрания жильцов".getBytes(StandardCharsets.UTF_8);

    private static OfferActivity openOffer() {
        MainActivity main = startApp();
        openSection(main, R.id.nav_offer);
        return Robolectric.buildActivity(OfferActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static Uri file(Activity activity, String name, byte[] content) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        Files.write(file.toPath(), content);
        return Uri.fromFile(file);
    }

    private static void attachFile(OfferActivity offer) throws Exception {
        offer.findViewById(R.id.btn_add_files).performClick();
        // The intent comes from the for-result list because receiveResult finds the request code
        // by matching this same intent.
        Intent pick = shadowOf(offer).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(offer).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(file(offer, "protocol.txt", FILE)));
        // Runs the work the result posted to the main looper, so the file is attached before
        // callers assert or send.
        shadowOf(offer.getMainLooper()).idle();
    }

    @Test
    public void aTipWithTwoPhotosAndAFileReachesTheServerWhole() throws Exception {
        // Only this test adds photos, and the permission is granted to the application before the
        // activity is built.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        OfferActivity offer = openOffer();
        offer.mTextInput.setText("На Набережной упало дерево");
        offer.mContactNameInput.setText("Анна");
        offer.mContactsInput.setText("+380671112233");
        // Tapping the first photo slot opens a MaterialDialog; its positive button starts the
        // image picker for a result.
        offer.mPhotoList.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent pick = shadowOf(offer).getNextStartedActivityForResult().intent;
        ArrayList<Uri> photos = new ArrayList<>();
        photos.add(file(offer, "one.png", new byte[]{1}));
        photos.add(file(offer, "two.png", new byte[]{2}));
        // Two Uris under ImagePicker.RESULT_URI; the server is later expected to hold two photos[]
        // parts.
        shadowOf(offer).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(ImagePicker.RESULT_URI, photos));
        attachFile(offer);

        offer.findViewById(R.id.btn_send).performClick();
        // Finishing is taken as the sign that the send completed.
        waitUntil(offer::isFinishing);

        assertEquals(1, server.receivedOffers().size());
        // Each field name maps to its parts' bytes; text fields are decoded as UTF-8 below.
        Map<String, List<byte[]>> received = server.receivedOffers().get(0);
        assertEquals("На Набережной упало дерево", new String(received.get("text").get(0), StandardCharsets.UTF_8));
        assertEquals("Анна", new String(received.get("name").get(0), StandardCharsets.UTF_8));
        assertEquals("+380671112233", new String(received.get("contacts").get(0), StandardCharsets.UTF_8));
        assertEquals(2, received.get("photos[]").size());
        assertArrayEquals(FILE, received.get("file").get(0));
    }

    @Test
    public void anEmptyTextSendsNothing() {
        OfferActivity offer = openOffer();
        offer.mContactNameInput.setText("Анна");
        offer.mContactsInput.setText("+380671112233");

        offer.findViewById(R.id.btn_send).performClick();

        // Checked right after the click with no wait, so validation has to act synchronously on
        // the tap.
        assertNotNull(offer.mTextInput.getError());
        assertFalse(offer.isFinishing());
        // Checked immediately, so this shows only that nothing had arrived by the time of the
        // check.
        assertTrue(server.receivedOffers().isEmpty());
    }

    @Test
    public void addingAndDeletingTheFileSwapsItsContainers() throws Exception {
        OfferActivity offer = openOffer();
        attachFile(offer);

        assertEquals(View.VISIBLE, offer.mAddedFileContainer.getVisibility());
        assertEquals(View.GONE, offer.mAddFileContainer.getVisibility());
        // The label shows the name of the picked file, "protocol.txt" here.
        assertEquals("protocol.txt", offer.mFileNameLabel.getText().toString());

        // Deleting is expected to swap the two containers back.
        offer.findViewById(R.id.delete_file_btn).performClick();
        assertEquals(View.GONE, offer.mAddedFileContainer.getVisibility());
        assertEquals(View.VISIBLE, offer.mAddFileContainer.getVisibility());
    }
}

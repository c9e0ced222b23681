/*
 * Covers WriteQuestionActivity for a signed-in user. The happy path posts a question under a
 * rubric with one picked photo and reads it back from the server. Other tests cover the input
 * checks and the refused-post alert, a PostQuestionRequestForm restored from a Parcel, and the
 * image picker returning every picked Uri. Photo picking runs the permission request, then the
 * gallery choice dialog, then ImagePickerActivity's result.
 */
package ua.com.britetro.mariupol.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import ua.com.britetro.mariupol.MainActivity;
import ua.com.britetro.mariupol.PortalTestBase;
import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.faq.api.FAQDataRequest;
import ua.com.britetro.mariupol.faq.api.FAQDataResponse;
import ua.com.britetro.mariupol.faq.api.PostAnswerResponse;
import ua.com.britetro.mariupol.faq.model.FAQRequestForm;
import ua.com.britetro.mariupol.faq.model.PostQuestionRequestForm;
import ua.com.britetro.mariupol.faq.model.QuestionModel;
import ua.com.britetro.mariupol.framework.imagepicker.ImagePicker;
import ua.com.britetro.mariupol.framework.imagepicker.ImagePickerActivity;

public class WriteQuestionActivityTest extends PortalTestBase {

    /**
     * Saving a user in the auth manager first lets the write button start WriteQuestionActivity
     * straight away; the activity is built from that intent.
     */
    private static WriteQuestionActivity openWriteQuestion() {
        MainActivity main = startApp();
        main.getApp().getAuthManager().saveUser("Олег", "token-1", null);
        FAQFragment faq = FAQFragmentTest.openFAQ(main);
        faq.getView().findViewById(R.id.action_button).performClick();
        return Robolectric.buildActivity(WriteQuestionActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Writes a 40 by 30 RGB PNG into the cache directory with ImageIO and returns its file Uri.
     */
    private static Uri photo(Activity activity) throws Exception {
        File file = new File(activity.getCacheDir(), "picked.png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        return Uri.fromFile(file);
    }

    @Test
    public void postsTheQuestionWithItsPhotoUnderTheRubric() throws Exception {
        WriteQuestionActivity write = openWriteQuestion();
        // Rubric "2" is the same category queried at the end to find the posted question.
        write.mRubrica.setText("2");
        write.mQuestion.setText("Где оплатить штраф за парковку?");

        // The first cell adds a photo. Tapping it asks for WRITE_EXTERNAL_STORAGE, and granting
        // with the same request code brings up the choice dialog, whose positive button is the
        // gallery.
        write.mPhotoList.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(write).getLastRequestedPermission().requestedPermissions[0]);
        write.onRequestPermissionsResult(shadowOf(write).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        MaterialDialog choice = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(write.getString(R.string.gallery), choice.getActionButton(DialogAction.POSITIVE).getText().toString());
        choice.getActionButton(DialogAction.POSITIVE).performClick();
        // The gallery choice starts ImagePickerActivity for a result, which is answered with one
        // Uri under RESULT_URI.
        Intent pick = shadowOf(write).getNextStartedActivityForResult().intent;
        assertEquals(ImagePickerActivity.class.getName(), pick.getComponent().getClassName());
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(photo(write));
        shadowOf(write).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(ImagePicker.RESULT_URI, picked));
        shadowOf(write.getMainLooper()).idle();
        // Two rows: the picked photo plus the cell for adding another.
        assertEquals("the photo and the add cell", 2, write.mPhotoList.getAdapter().getItemCount());

        write.mSend.performClick();
        waitUntil(write::isFinishing);

        // A direct FAQDataRequest for category "2" reads the question back. Its first result is
        // the new question, with the signed-in author and one image.
        FAQRequestForm form = new FAQRequestForm();
        form.setCategory("2");
        QuestionModel posted = ((FAQDataResponse) new FAQDataRequest(form).executeRequest()).getResult().get(0);
        assertEquals("Где оплатить штраф за парковку?", posted.getText());
        assertEquals("Олег", posted.getAuthor());
        assertEquals(1, posted.getImages().size());
    }

    @Test
    public void anEmptyRubricOrTextSendsNothingAndARefusedPostAlerts() {
        WriteQuestionActivity write = openWriteQuestion();
        // An empty rubric puts an error on the rubric field, and an empty question puts one on the
        // question field. In both cases the screen stays open and no dialog appears.
        write.mQuestion.setText("Текст");
        write.mSend.performClick();
        assertNotNull(write.mRubrica.getError());
        write.mRubrica.setText("1");
        write.mQuestion.setText("");
        write.mSend.performClick();
        assertNotNull(write.mQuestion.getError());
        assertFalse(write.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());

        // Direct calls with an empty PostAnswerResponse play out a refusal. The fail text is
        // shown, and the positive button finishes the screen.
        write.onPreExecute();
        write.onTaskFinish(new PostAnswerResponse());
        MaterialDialog refused = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(write.getString(R.string.question_send_fail), refused.getContentView().getText().toString());
        assertFalse("the screen stays under the alert", write.isFinishing());
        refused.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(write.isFinishing());
    }

    @Test
    public void aFormReadBackFromAParcelTakesPhotos() {
        Parcel parcel = Parcel.obtain();
        new PostQuestionRequestForm().writeToParcel(parcel, 0);
        // Rewinding to position 0 is required, or createFromParcel would read past the written
        // data.
        parcel.setDataPosition(0);
        PostQuestionRequestForm form = PostQuestionRequestForm.CREATOR.createFromParcel(parcel);
        // A form rebuilt by CREATOR must still accept images.
        form.addImage("photo", Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        assertEquals(1, form.getImages().size());
    }

    @Test
    public void thePickerGivesBackEachPickedUriUnderResultUri() {
        // The caller starts ImagePickerActivity for a result, and the picker in turn starts an
        // ACTION_GET_CONTENT pick.
        Activity caller = Robolectric.buildActivity(WriteQuestionActivity.class).setup().get();
        ImagePicker.requestMultipleImages(caller);
        Activity picker = Robolectric.buildActivity(ImagePickerActivity.class,
                shadowOf(caller).getNextStartedActivityForResult().intent).setup().get();
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The gallery answers with a ClipData of two Uris. The picker returns RESULT_OK with both
        // under RESULT_URI, in the same order.
        ClipData clip = ClipData.newRawUri("", Uri.parse("content://media/1"));
        clip.addItem(new ClipData.Item(Uri.parse("content://media/2")));
        Intent result = new Intent();
        result.setClipData(clip);
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, result);

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        ArrayList<Uri> uris = shadowOf(picker).getResultIntent().getParcelableArrayListExtra(ImagePicker.RESULT_URI);
        assertEquals(2, uris.size());
        assertEquals("content://media/2", uris.get(1).toString());
    }
}

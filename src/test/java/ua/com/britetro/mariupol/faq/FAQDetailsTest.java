/*
 * Exercises the FAQ question details screen, reached the way a user reaches it: by tapping the
 * newest question in the FAQ list. It checks how the question and its answers are laid out,
 * including quoted parent answers. It also checks which ids the answer and reply taps pass on.
 * Through WriteAnswerActivity it covers a posted answer reloading the question, input checks that
 * block sending, and the alerts shown when a post is refused or fails.
 */
package ua.com.britetro.mariupol.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ua.com.britetro.mariupol.PortalTestBase;
import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.faq.api.PostAnswerResponse;

public class FAQDetailsTest extends PortalTestBase {

    /** The newest question's details, opened from the FAQ list. */
    private static FAQDetailsActivity openDetails() {
        // Opens the FAQ list, taps row 0, then builds the details activity from the intent that
        // tap started.
        FAQFragment faq = FAQFragmentTest.openFAQ(startApp());
        faq.getList().findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(faq.getActivity()).getNextStartedActivity();
        FAQDetailsActivity details = Robolectric.buildActivity(FAQDetailsActivity.class, intent).setup().get();
        // Idling the looper runs main-thread work queued during setup before callers read the
        // views.
        shadowOf(details.getMainLooper()).idle();
        return details;
    }

    private static LinearLayout container(FAQDetailsActivity details) {
        return details.findViewById(R.id.container);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Taps the given reply view, then builds WriteAnswerActivity from the intent that tap started.
     */
    private static WriteAnswerActivity replyTo(FAQDetailsActivity details, View replyView) {
        replyView.performClick();
        return Robolectric.buildActivity(WriteAnswerActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsTheQuestionAndItsAnswersWithQuotedParents() {
        FAQDetailsActivity details = openDetails();
        LinearLayout container = container(details);

        // Child 0 holds the question and children 2 and 3 hold the two answers; child 1 is not
        // checked here.
        assertEquals(4, container.getChildCount());
        assertEquals("Когда пустят трамвай по проспекту Мира?", text(container.getChildAt(0), R.id.text));
        View first = container.getChildAt(2);
        View second = container.getChildAt(3);
        assertEquals("Горсовет", text(first, R.id.author));
        // The first answer quotes nothing, so its parent block is hidden. The second quotes the
        // first answer's text and hides its divider.
        assertEquals(View.GONE, first.findViewById(R.id.parent_container).getVisibility());
        assertEquals("Спасибо! А по выходным будет ходить?", text(second, R.id.text));
        assertEquals("Запуск запланирован на весну.", text(second, R.id.parent_text));
        assertEquals(View.GONE, second.findViewById(R.id.divider).getVisibility());

        // Answering the question itself passes question id "12" and no answer id, while replying
        // to an answer passes that answer's id, "102".
        details.findViewById(R.id.answer).performClick();
        Intent toQuestion = shadowOf(details).getNextStartedActivity();
        assertEquals("12", toQuestion.getStringExtra("question_id"));
        assertNull(toQuestion.getStringExtra("answer_id"));
        second.findViewById(R.id.reply).performClick();
        assertEquals("102", shadowOf(details).getNextStartedActivity().getStringExtra("answer_id"));
    }

    @Test
    public void aPostedAnswerReloadsTheQuestionUnderIt() {
        FAQDetailsActivity details = openDetails();
        // Replying to the first answer shows that answer's text as the quoted question on the
        // write screen.
        WriteAnswerActivity write = replyTo(details, container(details).getChildAt(2).findViewById(R.id.reply));
        assertEquals("Запуск запланирован на весну.", text(write.getWindow().getDecorView(), R.id.question));

        write.mUserName.setText("Пётр");
        write.mAnswer.setText("И на Левый берег тоже?");
        write.mSend.performClick();
        // The send runs against the test server; the screen finishes and toasts "Sent" once it
        // succeeds.
        waitUntil(write::isFinishing);
        assertEquals("Sent", ShadowToast.getTextOfLatestToast());

        // The details screen reloads and gains a fifth child: the new answer, quoting the answer
        // it replies to.
        waitUntil(() -> container(details).getChildCount() == 5);
        View posted = container(details).getChildAt(4);
        assertEquals("Пётр", text(posted, R.id.author));
        assertEquals("И на Левый берег тоже?", text(posted, R.id.text));
        assertEquals("Запуск запланирован на весну.", text(posted, R.id.parent_text));
    }

    @Test
    public void anEmptyNameOrTextSendsNothingAndAFailedPostAlerts() {
        FAQDetailsActivity details = openDetails();
        WriteAnswerActivity write = replyTo(details, details.findViewById(R.id.answer));

        // With an empty name the name field gets an error. With a text of only spaces the answer
        // field gets one. No dialog appears, so no progress was shown and nothing was sent.
        write.mAnswer.setText("Текст");
        write.mSend.performClick();
        assertNotNull(write.mUserName.getError());
        write.mUserName.setText("Пётр");
        write.mAnswer.setText("  ");
        write.mSend.performClick();
        assertNotNull(write.mAnswer.getError());
        assertNull("no progress, so nothing was sent", ShadowDialog.getLatestDialog());

        // Calling onPreExecute and onTaskFinish directly with an empty PostAnswerResponse plays
        // out a refused answer without the server.
        write.onPreExecute();
        write.onTaskFinish(new PostAnswerResponse());
        MaterialDialog refused = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(write.getString(R.string.answer_send_fail), refused.getContentView().getText().toString());
        assertFalse("a refused answer keeps the screen under its alert", write.isFinishing());
        refused.dismiss();

        // With the server stopped the real post fails.
        server.stop();
        write.mAnswer.setText("Текст");
        write.mSend.performClick();
        // The wait skips the earlier refused dialog and waits for a new MaterialDialog with a
        // visible positive button. Pressing that button finishes the screen.
        waitUntil(() -> ShadowDialog.getLatestDialog() != refused && ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).getVisibility() == View.VISIBLE);
        MaterialDialog alert = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(write.getString(R.string.answer_send_fail), alert.getContentView().getText().toString());
        assertFalse(write.isFinishing());
        alert.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(true, write.isFinishing());
    }
}

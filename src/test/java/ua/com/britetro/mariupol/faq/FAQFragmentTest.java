/*
 * Drives the FAQ section of MainActivity against the test server. It covers the first page of
 * questions and the category submenu in the toolbar, choosing a category, opening a question and a
 * thumbnail, and signing in before writing. It also covers paging with rollback on failure, the
 * error and empty states, and keeping the list across activity recreation. openFAQ waits for a
 * filled list and is shared with the other FAQ tests.
 */
package ua.com.britetro.mariupol.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.SubMenu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.SignIn;
import ua.com.britetro.mariupol.MainActivity;
import ua.com.britetro.mariupol.PortalTestBase;
import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.common.GalleryActivity;

public class FAQFragmentTest extends PortalTestBase {

    /**
     * Opens the FAQ section through its drawer id and waits until the list has an adapter with at
     * least one row.
     */
    static FAQFragment openFAQ(MainActivity main) {
        FAQFragment faq = openSection(main, R.id.nav_faq);
        waitUntil(() -> faq.getList().getAdapter() != null && faq.getList().getAdapter().getItemCount() > 0);
        return faq;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * The category entries live in the submenu of the toolbar menu's first item.
     */
    private static SubMenu categories(MainActivity main) {
        return ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().getItem(0).getSubMenu();
    }

    @Test
    public void listsTheNewestQuestionsWithTheCategoryMenu() {
        MainActivity main = startApp();
        FAQFragment faq = openFAQ(main);

        // The first page holds ten questions.
        assertEquals(10, faq.getList().getAdapter().getItemCount());
        View first = faq.getList().findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Когда пустят трамвай по проспекту Мира?", text(first, R.id.text));
        assertEquals("Ирина", text(first, R.id.author));
        assertEquals("2", text(first, R.id.answers));
        // Both rows get window coordinates. The bottom padding must cover the part of the list
        // below the write button's top, for example list top 100, height 800 and button top 820
        // need at least 80. With clipToPadding off, rows still scroll into that padding.
        int[] listAt = new int[2];
        int[] buttonAt = new int[2];
        faq.getList().getLocationInWindow(listAt);
        faq.getView().findViewById(R.id.action_button).getLocationInWindow(buttonAt);
        assertFalse(faq.getList().getClipToPadding());
        assertTrue("the list ends below the write button",
                faq.getList().getPaddingBottom() >= listAt[1] + faq.getList().getHeight() - buttonAt[1]);
        SubMenu menu = categories(main);
        // "Latest" comes first, followed by the rubrics in the order served.
        assertEquals(Arrays.asList("Latest", "Транспорт", "Коммунальные услуги", "Медицина", "Другое"), Arrays.asList(
                menu.getItem(0).getTitle().toString(), menu.getItem(1).getTitle().toString(),
                menu.getItem(2).getTitle().toString(), menu.getItem(3).getTitle().toString(),
                menu.getItem(4).getTitle().toString()));
    }

    @Test
    public void aChosenCategoryLoadsItsQuestionsAndShowsBoldInTheMenu() {
        MainActivity main = startApp();
        FAQFragment faq = openFAQ(main);

        // Choosing the menu item with id 2 reloads the list with that category's four questions.
        categories(main).performIdentifierAction(2, 0);
        waitUntil(() -> faq.getList().getAdapter().getItemCount() == 4);

        assertEquals("Куда жаловаться на отсутствие горячей воды?",
                text(faq.getList().findViewHolderForAdapterPosition(0).itemView, R.id.text));
        // The chosen item's title becomes a Spanned with a bold StyleSpan at its start, while the
        // item with id -100 keeps a plain title.
        waitUntil(() -> categories(main).findItem(2).getTitle() instanceof Spanned);
        StyleSpan[] bold = ((Spanned) categories(main).findItem(2).getTitle()).getSpans(0, 1, StyleSpan.class);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        assertFalse(categories(main).findItem(-100).getTitle() instanceof Spanned);
    }

    @Test
    public void opensAQuestionAndAThumbnailInTheGallery() {
        FAQFragment faq = openFAQ(startApp());
        View first = faq.getList().findViewHolderForAdapterPosition(0).itemView;

        // Tapping a row opens FAQDetailsActivity with the whole question parcelled under
        // "question", here id 12.
        first.performClick();
        Intent details = shadowOf(faq.getActivity()).getNextStartedActivity();
        assertEquals(FAQDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(12, ((ua.com.britetro.mariupol.faq.model.QuestionModel) details.getParcelableExtra("question")).getId());

        ((LinearLayout) first.findViewById(R.id.image_container)).getChildAt(1).performClick();
        // The tap above hits the second thumbnail, at child index 1. It opens GalleryActivity on a
        // two-page pager that starts at page 1.
        Intent gallery = shadowOf(faq.getActivity()).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        ViewPager pager = Robolectric.buildActivity(GalleryActivity.class, gallery).setup().get().findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void writingAsksASignedOutUserToSignInThenGoesOnToTheQuestion() {
        MainActivity main = startApp();
        FAQFragment faq = openFAQ(main);

        // Signed out, the write button shows an alert. Confirming it tries to sign in, and with no
        // SignIn account nothing is started.
        faq.getView().findViewById(R.id.action_button).performClick();
        MaterialDialog alert = (MaterialDialog) ShadowDialog.getLatestDialog();
        alert.getActionButton(DialogAction.POSITIVE).performClick();
        assertNull("the stand-in is not signed in", shadowOf(main).getNextStartedActivity());

        // Once SignIn has an account, confirming starts WriteQuestionActivity, and the auth
        // manager keeps the user's name.
        SignIn.setAccount(new SignIn.Account("Олег", "token-1", null));
        faq.getView().findViewById(R.id.action_button).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(WriteQuestionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.getApp().getAuthManager().isUserAuth());
        assertEquals("Олег", main.getApp().getAuthManager().getUserName());

        // This third tap starts WriteQuestionActivity with no dialog button pressed.
        faq.getView().findViewById(R.id.action_button).performClick();
        assertEquals("signed in, it goes straight on", WriteQuestionActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loadsMoreUntilTheLastPageAndRollsThePageBackWhenALoadFails() {
        FAQFragment faq = openFAQ(startApp());
        RecyclerView list = faq.getList();

        // Scrolling to the last of ten rows loads the next page, making twelve rows; the saved
        // "page" is then 1.
        list.scrollToPosition(9);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        Bundle state = new Bundle();
        faq.onSaveInstanceState(state);
        assertEquals(1, state.getInt("page"));
        // At row 11 the load-more view goes away and no further page is added.
        list.scrollToPosition(11);
        waitUntil(() -> faq.getView().findViewById(R.id.load_more).getVisibility() == View.GONE);
        assertEquals("no page after the last", 12, list.getAdapter().getItemCount());

        // A failed page load shows a dialog, and afterwards the saved page is still 1 and the rows
        // are unchanged.
        server.stop();
        faq.loadNextPage();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        faq.onSaveInstanceState(state);
        assertEquals(1, state.getInt("page"));
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void showsTheErrorAndRetries() throws Exception {
        MainActivity main = startApp();
        server.stop();
        // Opening the section with the server down shows the connection error; the retry after the
        // server restarts loads ten rows.
        FAQFragment faq = openSection(main, R.id.nav_faq);
        waitUntil(() -> faq.getView().findViewById(R.id.error_container).getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.error_connection), text(faq.getView(), R.id.error_text));

        startServer();
        faq.getView().findViewById(R.id.retry).performClick();
        waitUntil(() -> faq.getList().getAdapter().getItemCount() == 10);
        assertEquals(View.VISIBLE, faq.getView().findViewById(R.id.content_container).getVisibility());
    }

    @Test
    public void aCategoryWithNoQuestionsShowsTheEmptyStateInPlaceOfTheOldList() {
        MainActivity main = startApp();
        FAQFragment faq = openFAQ(main);
        // The category with id 4 has no questions. The list empties, the empty state shows, the
        // error stays hidden and the fab stays visible.
        categories(main).performIdentifierAction(4, 0);
        waitUntil(() -> faq.getView().findViewById(R.id.empty_container).getVisibility() == View.VISIBLE);

        assertEquals(0, faq.getList().getAdapter().getItemCount());
        assertEquals(View.GONE, faq.getView().findViewById(R.id.error_container).getVisibility());
        assertEquals(View.VISIBLE, faq.getView().findViewById(R.id.fab).getVisibility());
    }

    @Test
    public void keepsTheListAndItsStateOverRecreation() {
        // The server is stopped before recreation, so any reload would fail. Twelve rows with page
        // 1 of max_pages 1 therefore show that the state was carried over.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        FAQFragment faq = openFAQ(controller.get());
        faq.getList().scrollToPosition(9);
        waitUntil(() -> faq.getList().getAdapter().getItemCount() == 12);
        server.stop();

        controller.recreate();
        FAQFragment restored = (FAQFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Idling lets the restored fragment's queued main-thread work run before it is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(restored != faq);
        assertEquals("Questions and answers", controller.get().getSupportActionBar().getTitle().toString());
        assertEquals(12, restored.getList().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, restored.getView().findViewById(R.id.content_container).getVisibility());
        Bundle state = new Bundle();
        restored.onSaveInstanceState(state);
        assertEquals(1, state.getInt("page"));
        assertEquals(1, state.getInt("max_pages"));
    }
}

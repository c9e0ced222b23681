/*
 * Robolectric tests of the news details screen. Two tests reach it the way a user does: they start
 * the app, tap a card on Home and build NewsDetailsActivity from the intent MainActivity started.
 * They then wait for its list to hold five rows and check what rows 0, 2, 3 and 4 show or which
 * intent each tap starts. The error test instead stops the server and builds the activity straight
 * from a news_id extra. Rows are reached through HomeFragmentTest.view, given a list, a position
 * and a view id.
 */
package ua.com.britetro.mariupol.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import ua.com.britetro.mariupol.MainActivity;
import ua.com.britetro.mariupol.PortalTestBase;
import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.common.GalleryActivity;
import ua.com.britetro.mariupol.main.HomeFragmentTest;

/**
 * A 4000dp-tall screen lets the RecyclerView lay out every row at once. It only creates children
 * for rows on screen, so on a normal height the wait for five children would never end.
 */
@Config(qualifiers = "w360dp-h4000dp")
public class NewsDetailsTest extends PortalTestBase {

    /** The first news item of Home's news block, opened from there. */
    private static NewsDetailsActivity openNews() {
        MainActivity main = startApp();
        // Taps the card_view inside block 1 of Home's list. What matters afterwards is the intent
        // MainActivity records for it.
        HomeFragmentTest.view(HomeFragmentTest.blocks(main), 1, R.id.card_view).performClick();
        // Robolectric only records started activities, so the details activity is built from that
        // intent and taken through setup() here.
        return Robolectric.buildActivity(NewsDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static RecyclerView rows(NewsDetailsActivity news) {
        RecyclerView list = news.findViewById(R.id.list);
        // Polls until the adapter is set and all five rows exist, since the data arrives from the
        // server asynchronously.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 5);
        return list;
    }

    @Test
    public void showsTheTextPhotosVideoAndComments() {
        NewsDetailsActivity news = openNews();
        RecyclerView rows = rows(news);

        assertEquals("На проспекте Мира открыли новый сквер", news.getSupportActionBar().getTitle().toString());
        WebView web = HomeFragmentTest.view(rows, 0, R.id.web_container);
        // The text row is loaded with loadDataWithBaseURL; the shadow keeps the last HTML passed,
        // so a fragment of the served text is looked for in it.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("сквер с фонтаном"));
        assertEquals("All comments (5)", ((TextView) HomeFragmentTest.view(rows, 4, R.id.news_details_all_comments)).getText().toString());
        // The comments container's first child is itself a group; the test expects two comment
        // views in it and checks only the first one's author.
        ViewGroup latest = (ViewGroup) ((ViewGroup) HomeFragmentTest.view(rows, 4, R.id.small_comments_container)).getChildAt(0);
        assertEquals(2, latest.getChildCount());
        assertEquals("Ирина", ((TextView) latest.getChildAt(0).findViewById(R.id.author)).getText().toString());
    }

    @Test
    public void eachRowsTapOpensItsIntent() {
        NewsDetailsActivity news = openNews();
        RecyclerView rows = rows(news);

        HomeFragmentTest.view(rows, 0, R.id.clickable_layer).performClick();
        // getNextStartedActivity removes the intent it returns, so each later call reads the
        // intent started by the following tap, in order.
        assertEquals("http://www.05745.com.ua/news/501", shadowOf(news).getNextStartedActivity().getDataString());
        HomeFragmentTest.view(rows, 2, R.id.clickable_layer).performClick();
        Intent gallery = shadowOf(news).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(2, gallery.getStringArrayListExtra("images").size());
        // The gallery is expected to get both photo URLs and to open on index 1.
        assertEquals(1, gallery.getIntExtra("image_selected", -1));
        HomeFragmentTest.view(rows, 3, R.id.clickable_layer).performClick();
        Intent video = shadowOf(news).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // The video is handed off as an ACTION_VIEW of its URL rather than played in the app.
        assertEquals("http://www.05745.com.ua/video/501.mp4", video.getDataString());
        HomeFragmentTest.view(rows, 4, R.id.news_details_all_comments).performClick();
        assertEquals("http://www.05745.com.ua/news/501#comments", shadowOf(news).getNextStartedActivity().getDataString());
    }

    @Test
    public void showsTheErrorWhenTheLoadFails() {
        // With the server stopped before the activity is built, its load cannot connect, and the
        // test expects the connection error text below.
        server.stop();
        NewsDetailsActivity news = Robolectric.buildActivity(NewsDetailsActivity.class,
                new Intent().putExtra("news_id", "501")).setup().get();

        View error = news.findViewById(R.id.error_container);
        waitUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(news.getString(R.string.error_connection), ((TextView) news.findViewById(R.id.error_text)).getText().toString());
    }
}

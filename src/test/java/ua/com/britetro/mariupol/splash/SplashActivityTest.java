/*
 * Tests of the startup screen. It fetches reference data, stores it in the app's database and
 * opens MainActivity. If the server fails and nothing is stored, it shows an error with a retry
 * button; if the server fails but a set is already stored, it goes on with that set. The tests
 * read the stored rows through their own EntityManager on the same database, and read the
 * analytics hits the screen sent.
 */
package ua.com.britetro.mariupol.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;

import eu.livotov.labs.android.sorm.EntityManager;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ua.com.britetro.mariupol.MainActivity;
import ua.com.britetro.mariupol.PortalTestBase;
import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.base.AppModule;
import ua.com.britetro.mariupol.data.ContactsDataController;
import ua.com.britetro.mariupol.data.FAQDataController;
import ua.com.britetro.mariupol.splash.models.Contacts;
import ua.com.britetro.mariupol.splash.models.FAQCategory;

public class SplashActivityTest extends PortalTestBase {

    /**
     * Opens the database under AppModule.DATABASE_NAME, the same name the app uses, so queries
     * here see the rows the splash stored.
     */
    private final EntityManager entityManager = new EntityManager(RuntimeEnvironment.getApplication(), AppModule.DATABASE_NAME);

    private SplashActivity startSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits for either outcome, finishing or the error container showing, so one helper serves
        // both the success and the failure tests.
        waitUntil(() -> splash.isFinishing() || splash.findViewById(R.id.error_container).getVisibility() == View.VISIBLE);
        return splash;
    }

    private static void assertOpensMain(SplashActivity splash) {
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The next activity is only recorded, so MainActivity is built from its intent to check
        // that Home is shown and checked in the navigation.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(main.findViewById(R.id.navigation));
        assertEquals("Home", main.getSupportActionBar().getTitle().toString());
        assertEquals(R.id.nav_home, ((NavigationView) main.findViewById(R.id.navigation)).getCheckedItem().getItemId());
    }

    @Test
    public void storesTheServedDataAndOpensMain() {
        SplashActivity splash = startSplash();

        assertOpensMain(splash);
        List<FAQCategory> categories = new FAQDataController(entityManager).findAllFAQCategories();
        assertEquals(4, categories.size());
        assertEquals("1", categories.get(0).getCategoryId());
        assertEquals("Транспорт", categories.get(0).getCategoryName());
        Contacts contacts = new ContactsDataController(entityManager).findLocalContacts();
        assertEquals("info@portal.example", contacts.getEmail());
        // The empty middle phone is expected to be kept in its place, not dropped.
        assertEquals(Arrays.asList("+380629000001", "", "+380629000002"), contacts.getPhones());
        assertEquals("http://www.05745.com.ua", contacts.getWebSite());
    }

    @Test
    public void sendsTheScreenViewWithTheDefaultHostsTrackerId() {
        startSplash();

        // findFirst().get() throws if no hit carries the splash screen's name under "&cd", failing
        // the test.
        Map<String, String> hit = GoogleAnalytics.getInstance(RuntimeEnvironment.getApplication()).getSentHits()
                .stream().filter(h -> "Android/splash_screen".equals(h.get("&cd"))).findFirst().get();
        // The hit carries the tracker's id under "&tid" and its type under "&t".
        assertEquals("UA-05745-1", hit.get("&tid"));
        assertEquals("screenview", hit.get("&t"));
    }

    @Test
    public void showsTheErrorWithRetryWhenNothingIsStoredAndGoesOnAfterRetry() throws IOException {
        server.stop();
        SplashActivity splash = startSplash();

        assertEquals(splash.getString(R.string.error_connection),
                ((TextView) splash.findViewById(R.id.error_text)).getText().toString());
        // In the error state the progress view is expected to be gone.
        assertEquals(View.GONE, splash.findViewById(R.id.progress).getVisibility());

        // Retry after the server is back is expected to load and open main like a first successful
        // start.
        startServer();
        splash.findViewById(R.id.retry).performClick();
        waitUntil(splash::isFinishing);
        assertOpensMain(splash);
    }

    @Test
    public void goesOnWithTheStoredSetWhenTheServerFails() {
        // A first start with the server up stores the data; the server is then stopped before the
        // second start.
        startSplash();
        server.stop();

        SplashActivity splash = startSplash();

        assertOpensMain(splash);
        // Still four categories: the failed refresh left the stored set in place.
        assertEquals(4, new FAQDataController(entityManager).findAllFAQCategories().size());
    }
}

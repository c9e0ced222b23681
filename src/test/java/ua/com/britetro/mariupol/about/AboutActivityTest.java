/*
 * Checks the About screen, which is opened from the drawer as its own activity built from the
 * captured intent. It shows the app's name, version and release line, then one row per stored
 * contact value, in this order: email, each phone, site. Tapping a row starts mail, the dialer or
 * a browser, depending on the value. The last test replaces the stored contacts with empty values
 * before opening About and expects no rows.
 */
package ua.com.britetro.mariupol.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.widget.LinearLayout;

import com.google.gson.Gson;

import eu.livotov.labs.android.sorm.EntityManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ua.com.britetro.mariupol.MainActivity;
import ua.com.britetro.mariupol.PortalTestBase;
import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.base.AppModule;
import ua.com.britetro.mariupol.data.UpdatesDataController;
import ua.com.britetro.mariupol.splash.models.UpdatesEntity;
import ua.com.britetro.mariupol.widget.TitleValueView;

public class AboutActivityTest extends PortalTestBase {

    private static AboutActivity openAbout(MainActivity main) {
        openSection(main, R.id.nav_about);
        // About starts as a separate activity, so the drawer's checked entry stays on Home.
        assertEquals("the shown section keeps the mark", R.id.nav_home,
                ((NavigationView) main.findViewById(R.id.navigation)).getCheckedItem().getItemId());
        return Robolectric.buildActivity(AboutActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String value(LinearLayout rows, int index) {
        return ((TitleValueView) rows.getChildAt(index)).getValue();
    }

    @Test
    public void showsTheAppAndTheStoredContactsInOrder() {
        AboutActivity about = openAbout(startApp());

        assertEquals("Mariupol city portal", about.appName.getText().toString());
        assertEquals("Version 1.0 (build 1)", about.appVersion.getText().toString());
        assertEquals("Released on 2026-12-17", about.appDate.getText().toString());
        LinearLayout rows = about.localContactsContainer;
        // Four rows: one email, two phones and one site from the server's reply that the splash
        // stored.
        assertEquals(4, rows.getChildCount());
        assertEquals("info@portal.example", value(rows, 0));
        assertEquals("+380629000001", value(rows, 1));
        assertEquals("+380629000002", value(rows, 2));
        assertEquals("http://www.05745.com.ua", value(rows, 3));
    }

    @Test
    public void aTapOpensMailDialerOrBrowserAndNothingForOtherValues() {
        AboutActivity about = openAbout(startApp());
        LinearLayout rows = about.localContactsContainer;

        // The email row starts a SENDTO intent with a mailto URI.
        rows.getChildAt(0).performClick();
        Intent mail = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:info@portal.example", mail.getDataString());
        rows.getChildAt(1).performClick();
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("+380629000001", dial.getData().getSchemeSpecificPart());
        // The site link is a fixed view found by its id, not a row in the container.
        about.findViewById(R.id.global_web).performClick();
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://www.05745.com.ua", web.getDataString());

        // After its value is replaced by plain text, a tap on this row starts nothing.
        TitleValueView other = about.findViewById(R.id.global_phone);
        other.setValue("по будням");
        other.performClick();
        assertNull(shadowOf(about).getNextStartedActivity());
    }

    @Test
    public void noRowsWhenTheStoredContactsAreEmpty() {
        MainActivity main = startApp();
        // Opens the same database the app uses, so this save replaces the contacts that the splash
        // stored.
        EntityManager entityManager = new EntityManager(RuntimeEnvironment.getApplication(), AppModule.DATABASE_NAME);
        // Empty email and site and an empty phone list must produce no rows at all.
        new UpdatesDataController(entityManager).saveUpdates(new Gson().fromJson(
                "{contacts: {email: '', phones: [], site: ''}}", UpdatesEntity.class));

        assertEquals(0, openAbout(main).localContactsContainer.getChildCount());
    }
}

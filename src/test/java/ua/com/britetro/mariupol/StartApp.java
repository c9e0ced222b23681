/*
 * Starts the app against the test server, then opens each drawer entry in turn and prints the
 * visible texts of each resulting screen. Entries that start an activity are built from the
 * captured intent; the others show a fragment inside the main window.
 */
package ua.com.britetro.mariupol;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app, as the README shows: the portal server stand-in, Config pointed at it, and
 * SplashActivity launched under Robolectric; prints the texts that the main window shows, then
 * those of each section of its drawer.
 */
public class StartApp extends PortalTestBase {

    @Test
    public void start() throws ClassNotFoundException {
        MainActivity main = startApp();
        print(main, "start");
        Menu menu = ((NavigationView) main.findViewById(R.id.navigation)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // Acts as if the entry were tapped, so either a fragment swap or an activity start
            // follows.
            menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
            Intent started = shadowOf(main).getNextStartedActivity();
            // A null intent means the section stayed inside the main window; otherwise the started
            // class is looked up by name and built, which throws ClassNotFoundException if it is
            // absent.
            Activity shown = started == null ? main : Robolectric.buildActivity(
                    Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
            // Pumps the main looper for a fixed 1.5 seconds so background loads can finish before
            // printing.
            long settled = System.currentTimeMillis() + 1500;
            waitUntil(() -> System.currentTimeMillis() > settled);
            print(shown, menu.getItem(i).getTitle());
        }
    }

    private static void print(Activity activity, CharSequence screen) {
        System.out.println("== " + screen);
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // Hidden views and everything under them are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty text views are printed; other groups are walked child by child.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

package ua.com.britetro.mariupol;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import ua.com.britetro.mariupol.splash.SplashActivity;

/**
 * Starts the app, as the README shows: the portal server stand-in, Config pointed at it, and
 * SplashActivity launched under Robolectric; prints the texts that each screen shows.
 */
public class StartApp extends PortalTestBase {

    @Test
    public void start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(splash);
        waitUntil(splash::isFinishing);
        print(Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get());
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

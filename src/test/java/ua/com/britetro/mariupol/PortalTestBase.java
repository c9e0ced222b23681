package ua.com.britetro.mariupol;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.view.menu.MenuView;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.PortalServer;
import stubs.SignIn;
import ua.com.britetro.mariupol.splash.SplashActivity;

/**
 * Runs each test against its own portal server stand-in, which Config's api.url points at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PortalTestBase {

    protected PortalServer server;

    @Before
    public void startServer() throws IOException {
        server = PortalServer.start();
        System.setProperty("api.url", server.url());
    }

    @After
    public void stopServer() {
        // Runs what is still posted, such as ButterKnife's re-enabling of debounced clicks, whose
        // flag outlives the test.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        System.clearProperty("api.url");
        SignIn.setAccount(null);
    }

    /** Starts the app from its launcher screen and gives the main window it opens. */
    public static MainActivity startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(splash::isFinishing);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /** Taps the drawer's entry and gives the fragment that the main window shows. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T openSection(MainActivity main, int itemId) {
        ViewGroup entries = (ViewGroup) ((NavigationView) main.findViewById(R.id.navigation)).getChildAt(0);
        for (int i = 0; i < entries.getChildCount(); i++) {
            View entry = entries.getChildAt(i);
            if (entry instanceof MenuView.ItemView && ((MenuView.ItemView) entry).getItemData().getItemId() == itemId) {
                entry.performClick();
            }
        }
        main.getSupportFragmentManager().executePendingTransactions();
        return (T) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Lets the main looper run what the workers post until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

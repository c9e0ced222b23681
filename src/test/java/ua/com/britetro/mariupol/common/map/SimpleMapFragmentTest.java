/*
 * Tests the place screen reached from Home's map. One test fills the bottom sheet from the loaded
 * place; one dials its phone and builds a route, and also checks that a place with no phone hides
 * the call button; one stops the server and expects the error view. PlaceActivity reads its place
 * from the place_id extra, and each test waits until the sheet or the error becomes visible before
 * asserting.
 */
package ua.com.britetro.mariupol.common.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import ua.com.britetro.mariupol.MainActivity;
import ua.com.britetro.mariupol.PortalTestBase;
import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.main.HomeFragmentTest;

/**
 * Runs on a 360dp-wide, 4000dp-tall screen configuration.
 */
@Config(qualifiers = "w360dp-h4000dp")
public class SimpleMapFragmentTest extends PortalTestBase {

    /** The nearest place of Home's catalog, opened from its map. */
    private static PlaceActivity openPlace() {
        MainActivity main = startApp();
        // Taps the map image of Home's fifth block, then builds the started PlaceActivity from the
        // captured intent.
        HomeFragmentTest.view(HomeFragmentTest.blocks(main), 4, R.id.map_image_view).performClick();
        PlaceActivity place = Robolectric.buildActivity(PlaceActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Waits until the sheet becomes visible, which shows that the place has loaded.
        waitUntil(() -> place.findViewById(R.id.bottom_sheet).getVisibility() == View.VISIBLE);
        return place;
    }

    private static String text(PlaceActivity place, int id) {
        return ((TextView) place.findViewById(id)).getText().toString();
    }

    @Test
    public void fillsTheSheetWithThePlaceAndItsSocialLinks() {
        PlaceActivity place = openPlace();

        // The progress view is hidden once the place is shown.
        assertEquals(View.GONE, place.findViewById(R.id.rl_progress_container).getVisibility());
        assertEquals("Городская поликлиника №2", text(place, R.id.title_text_view));
        assertEquals("улица Куприна, 5", text(place, R.id.sub_title_text_view));
        assertEquals("Пн–Пт 8:00–19:00, Сб 8:00–14:00", text(place, R.id.working_times_title_text_view));
        LinearLayout socials = place.findViewById(R.id.social_container);
        // Two social entries are expected; the one at index 1 opens its link with a VIEW intent.
        assertEquals(2, socials.getChildCount());
        assertEquals("Instagram", ((TextView) socials.getChildAt(1)).getText().toString());
        socials.getChildAt(1).performClick();
        assertEquals("https://www.instagram.com/poliklinika2.mrpl", shadowOf(place).getNextStartedActivity().getDataString());
    }

    @Test
    public void callsThePlaceWhenItHasAPhoneAndBuildsARouteToIt() {
        PlaceActivity place = openPlace();

        place.findViewById(R.id.call_button).performClick();
        Intent call = shadowOf(place).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The dial intent carries the place's phone under the tel scheme.
        assertEquals("tel:+380629000703", call.getDataString());
        place.findViewById(R.id.build_route).performClick();
        Intent route = shadowOf(place).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        // The route is a geo URI that repeats the place's coordinates as its query.
        assertEquals("geo:47.0951,37.5413?q=47.0951,37.5413", route.getDataString());

        // Place 702 is loaded directly by its id; it has no phone, so the call button must be
        // GONE.
        PlaceActivity noPhone = Robolectric.buildActivity(PlaceActivity.class, new Intent().putExtra("place_id", "702")).setup().get();
        waitUntil(() -> noPhone.findViewById(R.id.bottom_sheet).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, noPhone.findViewById(R.id.call_button).getVisibility());
    }

    @Test
    public void showsTheErrorWhenTheLoadFails() {
        // Stopping the server before the launch makes the place load fail.
        server.stop();
        PlaceActivity place = Robolectric.buildActivity(PlaceActivity.class, new Intent().putExtra("place_id", "703")).setup().get();

        waitUntil(() -> place.findViewById(R.id.rl_error_container).getVisibility() == View.VISIBLE);
        // On failure, both the sheet and the progress stay hidden and only the error view is
        // shown.
        assertEquals(View.GONE, place.findViewById(R.id.bottom_sheet).getVisibility());
        assertEquals(View.GONE, place.findViewById(R.id.rl_progress_container).getVisibility());
    }
}

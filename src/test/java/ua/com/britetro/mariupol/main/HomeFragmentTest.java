/*
 * Checks the home screen's list of nine blocks filled from the served data, on a phone layout and
 * on a tablet layout. It also checks where each kind of tap leads, and the error shown when
 * loading fails. A tall screen qualifier lets all nine blocks be laid out at once, so blocks can
 * wait for nine children and view can reach any position. Both helpers are public for use
 * elsewhere.
 */
package ua.com.britetro.mariupol.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import ua.com.britetro.mariupol.MainActivity;
import ua.com.britetro.mariupol.PortalTestBase;
import ua.com.britetro.mariupol.R;
import ua.com.britetro.mariupol.common.map.PlaceActivity;
import ua.com.britetro.mariupol.main.adapter.MainPhoneAdapter;
import ua.com.britetro.mariupol.main.adapter.MainTabletAdapter;
import ua.com.britetro.mariupol.news.NewsDetailsActivity;

/** A screen tall enough to lay out every block. */
@Config(qualifiers = "w360dp-h4000dp")
public class HomeFragmentTest extends PortalTestBase {

    /**
     * Reads the list from whatever fragment fills the container and waits until an adapter is set
     * and nine rows are laid out.
     */
    public static RecyclerView blocks(MainActivity main) {
        RecyclerView list = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView().findViewById(R.id.list);
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 9);
        return list;
    }

    /** Each block's holder, and a text that its view shows. */
    private static void assertBlocks(RecyclerView list, Object[][] expected) {
        // Each expected row is {holder class, view id, shown text}, checked at the matching
        // adapter position.
        for (int i = 0; i < expected.length; i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            assertEquals(expected[i][0], holder.getClass());
            assertEquals(expected[i][2], ((TextView) holder.itemView.findViewById((int) expected[i][1])).getText().toString());
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T view(RecyclerView list, int position, int id) {
        // Idling first lets pending binding finish; the cast to the caller's view type is
        // unchecked.
        shadowOf(Looper.getMainLooper()).idle();
        return (T) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void aPhoneShowsEveryBlockFilledFromTheServedBlocks() {
        RecyclerView list = blocks(startApp());

        // On a phone the order is weather, news, events, catalog, nearest place, adverts, promo,
        // video, photo.
        assertBlocks(list, new Object[][]{
                {MainPhoneAdapter.WeatherBlockViewHolder.class, R.id.weather_teperature_text_view, "+3 °C"},
                {MainPhoneAdapter.NewsBlockViewHolder.class, R.id.news_title, "На проспекте Мира открыли новый сквер"},
                {MainPhoneAdapter.EventsBlockViewHolder.class, R.id.title_text_view, "Щелкунчик"},
                {MainPhoneAdapter.CatalogBlockViewHolder.class, R.id.category, "Аптеки"},
                {MainPhoneAdapter.NearestCatalogBlockViewHolder.class, R.id.title, "Городская поликлиника №2"},
                {MainPhoneAdapter.AdvertsBlockViewHolder.class, R.id.advert_third_title, "Ищу няню"},
                {MainPhoneAdapter.PromoBlockViewHolder.class, R.id.title, "Новогодняя ярмарка"},
                {MainPhoneAdapter.VideoBlockViewHolder.class, R.id.title, "Обзор недели"},
                {MainPhoneAdapter.PhotoBlockViewHolder.class, R.id.title_text_view, "Зимний Мариуполь"}});
        // The news block shows three items. The catalog block's inner list has two rows: the first
        // shows the packet icon and the second hides its views count.
        assertEquals(3, ((android.view.ViewGroup) view(list, 1, R.id.container)).getChildCount());
        RecyclerView catalog = view(list, 3, R.id.list);
        assertEquals(2, catalog.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, catalog.getChildAt(0).findViewById(R.id.packet_icon).getVisibility());
        assertEquals(View.GONE, catalog.getChildAt(1).findViewById(R.id.views_count_container).getVisibility());
    }

    /**
     * The sw600dp qualifier switches to MainTabletAdapter, with the same block order but different
     * views; the tablet news block lists three items in an inner RecyclerView.
     */
    @Config(qualifiers = "sw600dp-w800dp-h4000dp")
    @Test
    public void aTabletShowsEveryBlockFilledFromTheServedBlocks() {
        RecyclerView list = blocks(startApp());

        assertBlocks(list, new Object[][]{
                {MainTabletAdapter.WeatherBlockViewHolder.class, R.id.weather_features_text_view, "Облачно, ветер 4 м/с"},
                {MainTabletAdapter.NewsBlockViewHolder.class, R.id.news_title, "На проспекте Мира открыли новый сквер"},
                {MainTabletAdapter.EventsBlockViewHolder.class, R.id.title_text_view, "Щелкунчик"},
                {MainTabletAdapter.CatalogBlockViewHolder.class, R.id.title, "Аптека №1"},
                {MainTabletAdapter.NearestCatalogBlockViewHolder.class, R.id.sub_title, "улица Куприна, 5"},
                {MainTabletAdapter.AdvertsBlockViewHolder.class, R.id.title_text_view, "Продам велосипед"},
                {MainTabletAdapter.PromoBlockViewHolder.class, R.id.sub_title, "Театральная площадь, с 20 декабря"},
                {MainTabletAdapter.VideoBlockViewHolder.class, R.id.date, "16.12.2026"},
                {MainTabletAdapter.PhotoBlockViewHolder.class, R.id.title, "Зимний Мариуполь"}});
        assertEquals(3, ((RecyclerView) view(list, 1, R.id.list)).getAdapter().getItemCount());
    }

    @Test
    public void eachKindOfTapReachesItsIntent() {
        MainActivity main = startApp();
        RecyclerView list = blocks(main);

        // The news card opens NewsDetailsActivity with id "501". The catalog, weather and
        // nearest-place taps check their own targets below. The video layer starts ACTION_VIEW on
        // the clip's address.
        view(list, 1, R.id.card_view).performClick();
        Intent news = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("501", news.getStringExtra("news_id"));
        // The catalog block and the weather "more" button open site addresses as intent data.
        view(list, 3, R.id.container).performClick();
        assertEquals("http://www.05745.com.ua/catalog/701", shadowOf(main).getNextStartedActivity().getDataString());
        view(list, 0, R.id.more_button).performClick();
        assertEquals("http://www.05745.com.ua/weather", shadowOf(main).getNextStartedActivity().getDataString());
        // The nearest-place map opens PlaceActivity with place id "703".
        view(list, 4, R.id.map_image_view).performClick();
        Intent place = shadowOf(main).getNextStartedActivity();
        assertEquals(PlaceActivity.class.getName(), place.getComponent().getClassName());
        assertEquals("703", place.getStringExtra("place_id"));
        view(list, 7, R.id.clickable_layer).performClick();
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("http://www.05745.com.ua/video/31.mp4", video.getDataString());
    }

    @Test
    public void showsTheErrorWhenTheLoadFails() {
        MainActivity main = startApp();
        // With the server stopped after start-up, reopening the home section shows the connection
        // error.
        server.stop();

        View home = openSection(main, R.id.nav_home).getView();
        waitUntil(() -> home.findViewById(R.id.error_container).getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.error_connection), ((TextView) home.findViewById(R.id.error_text)).getText().toString());
    }
}

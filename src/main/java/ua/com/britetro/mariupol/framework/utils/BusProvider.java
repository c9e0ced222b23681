package ua.com.britetro.mariupol.framework.utils;

import com.squareup.otto.Bus;

/**
 * The app's one Otto bus, used on the main thread.
 */
public class BusProvider {

    private static final Bus BUS = new Bus();

    public static Bus getInstance() {
        return BUS;
    }
}

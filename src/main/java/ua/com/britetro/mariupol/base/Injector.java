package ua.com.britetro.mariupol.base;

import dagger.ObjectGraph;

/**
 * Holds the app's one object graph, which App builds at start.
 */
public class Injector {

    private static ObjectGraph sObjectGraph;

    public static void init(Object... modules) {
        sObjectGraph = ObjectGraph.create(modules);
    }

    public static void inject(Object target) {
        sObjectGraph.inject(target);
    }
}

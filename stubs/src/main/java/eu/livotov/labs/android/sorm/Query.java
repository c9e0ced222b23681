package eu.livotov.labs.android.sorm;

/** Stand-in for sorm's query over one entity table; only the count that the app asks for. */
public class Query<T> {

    private final EntityManager manager;
    private final Class<T> type;

    Query(EntityManager manager, Class<T> type) {
        this.manager = manager;
        this.type = type;
    }

    public long loadCount() {
        return manager.count(type);
    }
}

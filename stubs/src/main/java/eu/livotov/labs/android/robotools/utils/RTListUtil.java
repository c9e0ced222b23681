package eu.livotov.labs.android.robotools.utils;

import java.util.Collection;
import java.util.List;

/** Stand-in for robotools' list helpers (the library is not served): only those the app calls. */
public class RTListUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** The target keeps its identity and takes the source's items in place of its own. */
    public static <T> void replace(List<T> target, Collection<? extends T> source) {
        target.clear();
        target.addAll(source);
    }

    /** Appends the source's items that the target does not already hold. */
    public static <T> void addUnique(List<T> target, Collection<? extends T> source) {
        for (T item : source) {
            if (!target.contains(item)) {
                target.add(item);
            }
        }
    }
}

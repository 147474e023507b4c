/*
 * Keeps one view model's closeables, keyed and unkeyed, guarded by lock, with closed marking that
 * closing has begun; ViewModel.close walks both collections.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for lifecycle's ViewModelImpl (the closeables of a ViewModel). */
public class ViewModelImpl {
    public final Object lock = new Object();
    public final Map keyToCloseable = new LinkedHashMap();
    public final Set closeablesSet = new LinkedHashSet();
    /**
     * Volatile, so a close seen on one thread is seen on others without taking the lock.
     */
    public volatile boolean closed;

    public static void closeQuietly(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            // A failing close is rethrown wrapped in a RuntimeException, which ends the caller's
            // loop over the remaining closeables.
            throw new RuntimeException(e);
        }
    }
}

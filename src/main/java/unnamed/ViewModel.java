/*
 * Base view model whose close shuts the registered AutoCloseables at most once and then calls the
 * onCleared hook.
 */
package unnamed;

import java.util.Iterator;

/** A copy of androidx.lifecycle's ViewModel. */
public abstract class ViewModel {
    public final ViewModelImpl closeables = new ViewModelImpl();

    public void onCleared() {
    }

    public final void close() {
        ViewModelImpl closeableRegistry = this.closeables;
        // The flag is set before the lock is taken. A second close skips all closing but still
        // calls onCleared.
        if (!closeableRegistry.closed) {
            closeableRegistry.closed = true;
            synchronized (closeableRegistry.lock) {
                Iterator it = closeableRegistry.keyToCloseable.values().iterator();
                while (it.hasNext()) {
                    // Keyed closeables are closed but stay in the map; only the unkeyed set is
                    // cleared afterwards.
                    ViewModelImpl.closeQuietly((AutoCloseable) it.next());
                }
                Iterator setIterator = closeableRegistry.closeablesSet.iterator();
                while (setIterator.hasNext()) {
                    ViewModelImpl.closeQuietly((AutoCloseable) setIterator.next());
                }
                closeableRegistry.closeablesSet.clear();
            }
        }
        onCleared();
    }
}

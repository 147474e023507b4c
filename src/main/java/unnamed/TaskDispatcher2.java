package unnamed;

import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Holds an executor, a dispatcher, a delegate and two event stores. All are set once in the
 * constructor and are final.
 */
public final class TaskDispatcher2 {
    /**
     * One logger named after TransportRuntime, shared by every instance.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());
    public final Executor executor;
    public final BackendRegistry dispatcher;
    public final PairHolder delegate;
    public final EventStore primaryStore;
    public final EventStore secondaryStore;

    public TaskDispatcher2(Executor executor, BackendRegistry dispatcher, PairHolder delegate, EventStore primaryStore, EventStore secondaryStore) {
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.delegate = delegate;
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
    }
}

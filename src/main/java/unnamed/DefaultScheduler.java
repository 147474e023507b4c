package unnamed;

import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Holds an executor, a backend registry, a work scheduler, an event store and a guard. All are set
 * once in the constructor and are final.
 */
public final class DefaultScheduler {
    /**
     * One logger named after TransportRuntime, shared by every instance.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());
    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final PairHolder workScheduler;
    public final EventStore eventStore;
    public final EventStore guard;

    public DefaultScheduler(Executor executor, BackendRegistry backendRegistry, PairHolder workScheduler, EventStore eventStore, EventStore guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}

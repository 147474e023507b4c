package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/** androidx.room TriggerBasedInvalidationTracker, as TaskContinuation kind 19 and SuspendTask kind 3 use it. */
public abstract class TableObserver {
    public TableStates tableStates;
    public RoomDatabase database;
    public FlowProducer invalidations;

    public abstract Object refresh(Object continuation);

    /** androidx.room ObservedTableStates. */
    public static final class TableStates {
        public final ReentrantLock lock = new ReentrantLock();
        public long[] counts;
        public boolean needsSync;
        public boolean forceSync;
    }
}

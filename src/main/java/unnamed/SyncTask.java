package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for firebase-messaging's SyncTask. */
public abstract class SyncTask implements Runnable {
    public Owner scheduler;

    public abstract boolean shouldRetry();

    /** The messaging instance's scheduled executor. */
    public static class Owner {
        public ScheduledExecutorService executor;
    }
}

package unnamed;

import java.util.UUID;

/** androidx.work ListenableWorker, as SuspendTask's last case uses it. */
public abstract class ListenableWorker {
    public Params workerParams;

    public abstract Object getForegroundInfoAsync();

    /** androidx.work WorkerParameters (its id). */
    public static final class Params {
        public UUID id;
    }
}

package unnamed;

/** androidx.work WorkerWrapper's log tag. */
public abstract class WorkLogger {
    public static final String tag = KeyFactory.create("WorkerWrapper");
}

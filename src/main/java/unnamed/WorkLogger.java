package unnamed;

/** androidx.work's Logger (get) and WorkerWrapper's log tag. */
public abstract class WorkLogger {
    public static final String tag = KeyFactory.create("WorkerWrapper");

    public static Object get() {
        return null;
    }
}

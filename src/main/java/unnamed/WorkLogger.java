package unnamed;

import androidx.work.Logger;

/** androidx.work's Logger (get) and WorkerWrapper's log tag. */
public abstract class WorkLogger {
    public static final String tag = Logger.tagWithPrefix("WorkerWrapper");

    public static Object get() {
        return null;
    }
}

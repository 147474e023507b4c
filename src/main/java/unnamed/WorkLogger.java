package unnamed;

/** androidx.work Logger.get(). */
public abstract class WorkLogger {
    public static Object get() {
        return null;
    }
}

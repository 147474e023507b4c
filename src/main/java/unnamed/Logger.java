package unnamed;

/** androidx.work Logger.get(). */
public abstract class Logger {
    public static Object get() {
        return null;
    }
}

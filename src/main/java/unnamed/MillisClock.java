package unnamed;

/** A wall clock (SharedCallbacks's clock case). */
public interface MillisClock {
    long currentTimeMillis();
}

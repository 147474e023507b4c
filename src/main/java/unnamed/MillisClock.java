package unnamed;

/** A wall clock (Dispatcher's clock case). */
public interface MillisClock {
    long currentTimeMillis();
}

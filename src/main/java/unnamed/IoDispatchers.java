package unnamed;

/** Stand-in for kotlinx's IO scheduler holder. */
public abstract class IoDispatchers {
    public static final CoroutineContextHolder dispatcher = new CoroutineContextHolder();
}

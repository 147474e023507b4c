package unnamed;

/** Stand-in for the default executor firebase's EventBus registers handlers with. */
public final class DefaultExecutor {
    public static final DefaultExecutor INSTANCE = new DefaultExecutor();
}

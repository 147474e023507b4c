package unnamed;

/** Stand-in for the default executor firebase's EventBus registers handlers with. */
public final class Present {
    public static final Present INSTANCE = new Present();
}

package unnamed;

/** Stand-in for fragment's FragmentStrictMode$Policy. */
public final class StrictPolicy {
    public static final StrictPolicy DEFAULT = new StrictPolicy();
}

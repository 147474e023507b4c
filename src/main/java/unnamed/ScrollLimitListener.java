package unnamed;

/** SharedCallbacks's empty listener case. */
public interface ScrollLimitListener {
    void onScrollLimit(int scrollX, int scrollY, int clampedX, boolean clampedY);
}

package unnamed;

/** SharedCallbacks's empty listener case. */
public interface ScrollProgressListener {
    void onScrollProgress(int horizontalOffset, int verticalOffset, int horizontalRange, int verticalRange);
}

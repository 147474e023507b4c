package unnamed;

/** Stand-in for androidx.core's WindowInsetsCompat$BuilderImpl. */
public class ViewLayerBase {
    public ViewLayerBase() {
    }

    public ViewLayerBase(WindowInsetsCompat insets) {
    }
}

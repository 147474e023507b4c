/*
 * Concrete ViewLayerBase adding only an empty and an insets-taking constructor.
 */
package unnamed;

public class DefaultLayerBase extends ViewLayerBase {
    public DefaultLayerBase() {
    }

    public DefaultLayerBase(WindowInsetsCompat insetsSnapshot) {
        super(insetsSnapshot);
    }
}

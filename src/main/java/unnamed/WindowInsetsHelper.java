package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {

    // Returns the insets of the view's root window, or null if none are available.
    public static WindowInsetsWrapper computeRootInsets(View view) {
        final WindowInsets root = view.getRootWindowInsets();
        // getRootWindowInsets returns null when the view is not attached to a window.
        if (root == null) {
            return null;
        }
        final WindowInsetsWrapper insets = WindowInsetsWrapper.wrap(null, root);
        // The wrapper is linked to itself and to the root view before dispatchRoot and finish run.
        insets.impl.setCompat(insets);
        insets.impl.setRootView(view.getRootView());
        insets.impl.dispatchRoot(view.getRootView());
        insets.impl.finish();
        return insets;
    }
}

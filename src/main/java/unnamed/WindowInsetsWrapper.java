/*
 * Wraps a view's window insets for building root insets. wrap always returns a new wrapper whose
 * Impl takes the compat insets, the root view, a root dispatch and a finish call; every one of
 * these methods has an empty body.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Stand-in for androidx.core's WindowInsetsCompat as WindowInsetsHelper builds the root insets. */
public class WindowInsetsWrapper {
    public final Impl impl = new Impl();

    /**
     * Both arguments are ignored.
     */
    public static WindowInsetsWrapper wrap(View view, WindowInsets insets) {
        return new WindowInsetsWrapper();
    }

    public static class Impl {
        public void setCompat(WindowInsetsWrapper insets) {
        }

        public void setRootView(View rootView) {
        }

        public void dispatchRoot(View rootView) {
        }

        public void finish() {
        }
    }
}

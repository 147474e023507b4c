/*
 * Bridges the framework insets listener to an androidx OnApplyWindowInsetsListener: each call
 * wraps the platform insets in WindowInsetsCompat, hands them to the callback, and unwraps its
 * result into WindowInsets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** androidx.core ViewCompat's adapter from the framework insets listener to an OnApplyWindowInsetsListener. */
public final class InsetsListenerAdapter implements View.OnApplyWindowInsetsListener {
    public final OnApplyWindowInsetsListener callback;

    /**
     * The view argument is not kept; each insets call supplies its own view.
     */
    public InsetsListenerAdapter(View view, OnApplyWindowInsetsListener callback) {
        this.callback = callback;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Passing the view lets the compat wrapper relate the insets to that view.
        return callback.onApplyWindowInsets(view, WindowInsetsCompat.toWindowInsetsCompat(insets, view)).toWindowInsets();
    }
}

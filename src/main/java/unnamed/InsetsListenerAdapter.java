package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

/** androidx.core ViewCompat's adapter from the framework insets listener to an InsetsCallback. */
public final class InsetsListenerAdapter implements View.OnApplyWindowInsetsListener {
    public final InsetsCallback callback;

    public InsetsListenerAdapter(View view, InsetsCallback callback) {
        this.callback = callback;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return callback.onApplyWindowInsets(view, WindowInsetsCompat.toWindowInsetsCompat(insets, view)).toWindowInsets();
    }
}

/*
 * Static window-inset helpers. One runs insets through the view's system-window computation. The
 * other installs a wrapping listener or restores a stored one, unless a tag blocks the change.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public abstract class InsetsHelper
{
    public static WindowInsetsCompat computeInsets(final View view, final WindowInsetsCompat windowInsetsCompat, final Rect rect) {
        final WindowInsets insets = windowInsetsCompat.toWindowInsets();
        // toWindowInsets can give null. In that case rect is cleared and the input is returned
        // unchanged.
        if (insets != null) {
            // The view writes the insets it consumes into rect and returns the remainder. That
            // remainder is rewrapped for this view.
            return WindowInsetsCompat.toWindowInsetsCompat(view.computeSystemWindowInsets(insets, rect), view);
        }
        rect.setEmpty();
        return windowInsetsCompat;
    }
    
    public static void setInsetsListener(final View view, final OnApplyWindowInsetsListener callback) {
        InsetsListenerAdapter listener;
        if (callback != null) {
            listener = new InsetsListenerAdapter(view, callback);
        }
        else {
            listener = null;
        }
        // A view tagged with this id keeps its current listener
        if (view.getTag(2131231324) == null) {
            if (listener != null) {
                view.setOnApplyWindowInsetsListener(listener);
            }
            else {
                // With no callback, the listener saved under a second tag id is restored. That tag
                // may be null, which removes the listener.
                view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener)view.getTag(2131231334));
            }
        }
    }
}

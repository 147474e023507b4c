package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;

/** androidx.core's OnApplyWindowInsetsListener under the name InsetsHelper uses. */
public interface InsetsCallback extends OnApplyWindowInsetsListener {
}

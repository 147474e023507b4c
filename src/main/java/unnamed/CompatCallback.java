package unnamed;

import android.window.OnBackInvokedCallback;

/** Stand-in for the OnBackInvokedCallback wrapper of appcompat/activity. */
public interface CompatCallback extends OnBackInvokedCallback {
}

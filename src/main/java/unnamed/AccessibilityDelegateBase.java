/*
 * Accessibility delegate base that forwards event setup and event population to one platform
 * delegate and adds nothing to node info.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** Stand-in for androidx.core AccessibilityDelegateCompat as the library copies extend it. */
public abstract class AccessibilityDelegateBase {
    public final View.AccessibilityDelegate defaultDelegate = new View.AccessibilityDelegate();
    /**
     * Same instance as defaultDelegate, so either field reaches the delegate that events go to.
     */
    public final View.AccessibilityDelegate originalDelegate = defaultDelegate;

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        defaultDelegate.onInitializeAccessibilityEvent(host, event);
    }

    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        defaultDelegate.onPopulateAccessibilityEvent(host, event);
    }

    /**
     * Left empty, so node info gets nothing here unless a subclass overrides it.
     */
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
    }
}

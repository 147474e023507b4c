package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stand-in for androidx.core AccessibilityNodeInfoCompat (the wrapped node). */
public class LayoutParamsHolder {
    public AccessibilityNodeInfo nodeInfo;
}

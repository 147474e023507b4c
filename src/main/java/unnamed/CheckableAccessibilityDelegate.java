/*
 * Reports a CheckableImageButton's state to accessibility services. The event hook lets the base
 * fill the event first, then sets the checked flag. The node hook fills the framework node through
 * defaultDelegate, then overwrites its checkable and checked flags. Each callback reads the
 * button's current state, so nothing is cached between calls.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Copies button.checked into the checked state of events and nodes. Copies button.checkable into the node's
 * checkable state.
 */
public final class CheckableAccessibilityDelegate extends AccessibilityDelegateBase
{
    public final CheckableImageButton button;

    public CheckableAccessibilityDelegate(CheckableImageButton checkableImageButton)
    {
        super();
        button = checkableImageButton;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event)
    {
        // The base runs first, so the checked value set next is the last write and takes priority
        // over anything the base sets.
        super.onInitializeAccessibilityEvent(host, event);
        boolean isChecked = button.isChecked();
        event.setChecked(isChecked);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info)
    {
        // defaultDelegate fills the unwrapped node before the two setters below, so the button's
        // values end up on the node.
        AccessibilityNodeInfo frameworkInfo = info.unwrap();
        defaultDelegate.onInitializeAccessibilityNodeInfo(host, frameworkInfo);

        frameworkInfo.setCheckable(button.isCheckable());
        frameworkInfo.setChecked(button.isChecked());
    }
}

/*
 * Holds the hooks a text field end icon can override, each with a do-nothing default: void hooks
 * do nothing, resource getters return 0, listener getters return null and checkable flags return
 * false. A subclass overrides only the hooks it needs.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.internal.CheckableImageButton;

/** Stand-in for material's textfield EndIconDelegate: every hook the library delegates override. */
public abstract class EndIconDelegate {
    public final TextInputLayout inputLayout;
    /**
     * Both layout fields refer to the same layout object passed to the constructor.
     */
    public final TextInputLayout endLayout;
    /**
     * No code here assigns this field, so it stays null until code outside this class sets it.
     */
    public CheckableImageButton endIconView;

    public EndIconDelegate(TextInputLayout layout) {
        this.inputLayout = layout;
        this.endLayout = layout;
    }

    public void setUp() {
    }

    public void tearDown() {
    }

    public void refreshIcon() {
    }

    public void refreshIconState() {
    }

    /**
     * A return of 0 means no resource is given; subclasses return a real resource id instead.
     */
    public int getContentDescriptionRes() {
        return 0;
    }

    public int getIconContentDescriptionRes() {
        return 0;
    }

    public int getIconRes() {
        return 0;
    }

    public int getIconDrawableRes() {
        return 0;
    }

    /**
     * Null means no click listener is supplied.
     */
    public View.OnClickListener getIconClickListener() {
        return null;
    }

    public View.OnClickListener getOnIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getEditTextFocusListener() {
        return null;
    }

    public View.OnFocusChangeListener getIconFocusListener() {
        return null;
    }

    /**
     * By default the icon is not checkable.
     */
    public boolean isIconCheckable() {
        return false;
    }

    public boolean isIconChecked() {
        return false;
    }

    public void onEditTextAttached(EditText editText) {
    }

    public void onEditTextChanged() {
    }

    public void onSuffixVisibilityChanged(boolean visible) {
    }

    public void beforeChange() {
    }

    public void afterChange() {
    }

    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfoCompat info) {
    }

    public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
    }
}

package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for two library pieces under one name: appcompat's MenuPopupHelper (menu popups) and
 * material's DropdownMenuEndIconDelegate (dropdown state the touch listeners read).
 */
public class PopupHelper {
    public View anchorView;
    public Object presenterCallback;
    public MenuPopup popup;
    public int dropDownGravity;
    public TextView editText;
    public long dropdownActivatedAt;
    public boolean dropdownDirty;

    public PopupHelper() {
    }

    public PopupHelper(Context context, MenuBuilder menu, View anchorView, boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
        this.anchorView = anchorView;
    }

    public void onDismiss() {
    }

    public void toggleDropdown() {
    }

    /** material's DropdownMenuEndIconDelegate.setEndIconChecked (stand-in: the end icon is not drawn here). */
    public void setEndIconChecked(boolean checked) {
    }
}

/*
 * Popup helper for an action menu presenter, with one of two roles fixed by the constructor used:
 * kind 0 shows a submenu and kind 1 shows the overflow menu. Both constructors copy the
 * presenter's popupCallback into presenterCallback and, if a popup already exists, onto that popup
 * too. On dismissal, kind 0 clears the presenter's actionButtonPopup and resets openSubMenuId to
 * 0. Kind 1 instead closes the presenter's menu, if it has one, and clears overflowPopup. Both
 * roles then fall through to super.onDismiss.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public final class ActionMenuPopupHelper extends PopupHelper {
    public final int kind;
    public final ActionMenuPresenter presenter;

    @Override
    public final void onDismiss() {
        switch (this.kind) {
            case 0:
                ActionMenuPresenter popupOwner = this.presenter;
                popupOwner.actionButtonPopup = null;
                popupOwner.openSubMenuId = 0;
                super.onDismiss();
                return;
            // Only the overflow constructor sets kind to 1, so this branch is the overflow role.
            default:
                ActionMenuPresenter menuOwner = this.presenter;
                MenuBuilder menu = menuOwner.menu;
                if (menu != null) {
                    menu.close(true);
                }
                menuOwner.overflowPopup = null;
                super.onDismiss();
                return;
        }
    }

    public ActionMenuPopupHelper(ActionMenuPresenter presenter, Context context, SubMenuBuilder subMenu, View view) {
        super(context, subMenu, view, false, 2130903074, 0);
        this.kind = 0;
        this.presenter = presenter;
        // The anchor is replaced only when bit 32 is clear in the submenu item's flags. It then
        // becomes the overflow button, or the menu view when the presenter has no overflow button.
        if ((subMenu.item.flags & 32) != 32) {
            View anchor = presenter.overflowButton;
            if (anchor == null) {
                anchor = (View) presenter.menuView;
            }
            this.anchorView = anchor;
        }
        // The callback is stored in presenterCallback even when no popup exists yet; it is pushed
        // to the popup only when one is already present.
        PopupPresenterCallback callback = (PopupPresenterCallback) (this.presenterCallback = presenter.popupCallback);
        MenuPopup popupView = this.popup;
        if (popupView != null) {
            popupView.setCallback(callback);
        }
    }

    public ActionMenuPopupHelper(ActionMenuPresenter presenter, Context context, MenuBuilder menu, View view) {
        super(context, menu, view, true, 2130903074, 0);
        this.kind = 1;
        this.presenter = presenter;
        // The overflow dropdown is aligned to the end edge of its anchor.
        this.dropDownGravity = Gravity.END;
        PopupPresenterCallback callback = (PopupPresenterCallback) (this.presenterCallback = presenter.popupCallback);
        MenuPopup popupView = this.popup;
        if (popupView != null) {
            popupView.setCallback(callback);
        }
    }
}

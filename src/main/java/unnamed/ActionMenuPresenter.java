/*
 * Shared menu state that ActionMenuPopupHelper reads when opening popups and clears in onDismiss.
 */
package unnamed;

import android.view.View;

/** Stand-in for appcompat's ActionMenuPresenter. */
public class ActionMenuPresenter {
    public MenuBuilder menu;
    public Object menuView;
    public View overflowButton;
    public PopupHelper overflowPopup;
    public PopupHelper actionButtonPopup;
    public PopupPresenterCallback popupCallback;
    public int openSubMenuId;
}

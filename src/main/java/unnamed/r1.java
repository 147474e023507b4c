package unnamed;

import android.view.View;

/** Stand-in for appcompat's ActionMenuPresenter under its R8 name. */
public class r1 {
    public ba0 menu;
    public Object menuView;
    public View overflowButton;
    public PopupHelper overflowPopup;
    public PopupHelper actionButtonPopup;
    public PresenterCallback popupCallback;
    public int openSubMenuId;
}

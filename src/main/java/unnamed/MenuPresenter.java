package unnamed;

import android.content.Context;

/** Stand-in for appcompat's MenuPresenter, as MenuPopup implements it, with its Callback. */
public interface MenuPresenter {
    boolean collapseItem(MenuItemImpl item);

    boolean expandItem(MenuItemImpl item);

    int getId();

    void initMenu(Context context, MenuBuilder menu);

    interface Callback {
        boolean onOpenSubMenu(MenuBuilder subMenu);

        void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);
    }
}

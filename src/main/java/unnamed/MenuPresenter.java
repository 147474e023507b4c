package unnamed;

/** Stand-in for appcompat's MenuPresenter (only its Callback). */
public interface MenuPresenter {
    interface Callback {
        boolean onOpenSubMenu(MenuBuilder subMenu);

        void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);
    }
}

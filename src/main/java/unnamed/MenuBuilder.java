package unnamed;

import android.view.Menu;

/** Stand-in for appcompat's MenuBuilder as AppMenuCallback, PopupHelper and SubmenuPopupHelper use it. */
public abstract class MenuBuilder implements Menu {
    public interface Callback {
    }

    public abstract MenuBuilder getRootMenu();

    public void close(boolean closeAllMenus) {
    }
}

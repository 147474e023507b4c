package unnamed;

import android.view.Menu;

/** Stand-in for appcompat's MenuBuilder as AppMenuCallback, PopupHelper and ActionMenuPopupHelper use it. */
public abstract class MenuBuilder implements Menu {
    public interface Callback {
    }

    public abstract MenuBuilder getRootMenu();

    public void close(boolean closeAllMenus) {
    }
}

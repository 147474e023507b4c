package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/** Stand-in for appcompat's MenuBuilder as PanelMenuPresenterCallback, PopupHelper, ActionMenuPopupHelper and MenuPopup use it. */
public abstract class MenuBuilder implements Menu {
    public interface Callback {
    }

    public abstract MenuBuilder getRootMenu();

    public void close(boolean closeAllMenus) {
    }

    public boolean performItemAction(MenuItem item, Object presenter, int flags) {
        return false;
    }
}

package unnamed;

import android.view.MenuItem;

/** Stand-in for appcompat's BaseMenuWrapper. */
public abstract class BaseMenuWrapper {
    public abstract MenuItem getMenuItemWrapper(MenuItem item);
}

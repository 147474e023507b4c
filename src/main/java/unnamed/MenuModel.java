package unnamed;

import android.view.MenuItem;

/** Stand-in for appcompat's MenuBuilder as MenuPopupBase calls it. */
public class MenuModel {
    public boolean performItemAction(MenuItem item, Object presenter, int flags) {
        return false;
    }
}

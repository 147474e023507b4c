package unnamed;

import android.content.Context;

/** Stand-in for appcompat's MenuPresenter as MenuPopupBase implements it. */
public interface MenuPresenterContract {
    boolean collapseItem(MenuEntry item);

    boolean expandItem(MenuEntry item);

    int getId();

    void initMenu(Context context, MenuModel menu);
}

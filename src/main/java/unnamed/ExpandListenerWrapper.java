/*
 * Adapts an action-expand listener so it receives wrapped menu items. Each callback maps the raw
 * MenuItem through the BaseMenuWrapper's getMenuItemWrapper and passes the listener's boolean
 * result straight back.
 */
package unnamed;

import android.view.MenuItem;

public final class ExpandListenerWrapper implements MenuItem.OnActionExpandListener
{
    public final BaseMenuWrapper delegate;
    public final MenuItem.OnActionExpandListener listener;

    public ExpandListenerWrapper(BaseMenuWrapper menuWrapper, MenuItem.OnActionExpandListener listener)
    {
        delegate = menuWrapper;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem)
    {
        // The returned boolean decides whether the collapse goes ahead, and it is not changed
        // here.
        MenuItem item = delegate.getMenuItemWrapper(menuItem);
        return listener.onMenuItemActionCollapse(item);
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem)
    {
        MenuItem item = delegate.getMenuItemWrapper(menuItem);
        return listener.onMenuItemActionExpand(item);
    }
}

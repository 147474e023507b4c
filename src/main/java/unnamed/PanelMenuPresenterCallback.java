/*
 * Relays menu open and close events from a panel's menu to the AppCompat delegate. Opening a root
 * menu notifies the window callback unless the delegate is already dispatching. Closing finds the
 * panel that owns the root menu and closes it, reopening it with its root menu first when a
 * submenu closed.
 */
package unnamed;

import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Forwards panel menu callbacks to the delegate.
 */
public final class PanelMenuPresenterCallback
    implements MenuPresenter.Callback, MenuBuilder.Callback {

  public final AppCompatDelegateImpl delegate;

  public PanelMenuPresenterCallback(AppCompatDelegateImpl delegate) {
    this.delegate = delegate;
  }

  @Override
  public boolean onOpenSubMenu(MenuBuilder subMenu) {
    // Only root menus are reported, and only when the delegate has a panel menu; the method
    // returns true either way.
    if (subMenu == subMenu.getRootMenu() && delegate.hasPanelMenu) {
      final Window.Callback callback = delegate.window.getCallback();
      if (callback != null && !delegate.menuDispatching) {
        callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, subMenu);
      }
    }
    return true;
  }

  @Override
  public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    // Try to find a matching panel state with this menu
    MenuBuilder newMenuRoot = menu.getRootMenu();

    final boolean isSubMenu = newMenuRoot != menu;
    if (isSubMenu) {
      menu = newMenuRoot;
    }

    final PanelFeatureState[] panels = delegate.panels;
    // A null panel array counts as no panels, so nothing is closed.
    final int panelCount = panels != null ? panels.length : 0;
    PanelFeatureState panelState = null;
    for (int i = 0; i < panelCount; i++) {
      final PanelFeatureState panel = panels[i];
      if (panel != null && panel.menu == menu) {
        panelState = panel;
        break;
      }
    }
    if (panelState != null) {
      if (isSubMenu) {
        delegate.reopenPanel(panelState.featureId, panelState, newMenuRoot);
        // Now close the submenu
        delegate.closePanel(panelState, true);
      } else {
        // Close the panel
        delegate.closePanel(panelState, allMenusAreClosing);
      }
    }
  }
}

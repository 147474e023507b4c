package unnamed;

import android.view.Window;

/** Stand-in for appcompat's AppCompatDelegateImpl (the members the library copies use). */
public abstract class DelegateCallback extends DelegateBase {
    public boolean hasPanelMenu;
    public Window window;
    public boolean menuDispatching;
    public PanelState[] panels;

    public abstract void reopenPanel(int featureId, PanelState panel, MenuBuilder menu);

    public abstract void closePanel(PanelState panel, boolean doCallback);
}

package unnamed;

import android.view.Window;

/** Stand-in for appcompat's AppCompatDelegateImpl (the members the library copies use). */
public abstract class AppCompatDelegateImpl extends AppCompatDelegate {
    public boolean hasPanelMenu;
    public Window window;
    public boolean menuDispatching;
    public PanelFeatureState[] panels;

    public abstract void reopenPanel(int featureId, PanelFeatureState panel, MenuBuilder menu);

    public abstract void closePanel(PanelFeatureState panel, boolean doCallback);
}

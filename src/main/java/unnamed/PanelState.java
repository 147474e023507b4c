package unnamed;

/** Stand-in for appcompat's AppCompatDelegateImpl$PanelFeatureState. */
public class PanelState {
    public int featureId;
    public MenuBuilder menu;
}

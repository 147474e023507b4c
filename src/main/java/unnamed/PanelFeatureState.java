package unnamed;

/** Stand-in for appcompat's AppCompatDelegateImpl$PanelFeatureState. */
public class PanelFeatureState {
    public int featureId;
    public MenuBuilder menu;
}

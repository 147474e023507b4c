package unnamed;

/** Stand-in for appcompat's CascadingMenuPopup. */
public abstract class CascadingMenuPopup extends MenuPopup {
}

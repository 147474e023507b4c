package unnamed;

/** Stand-in for appcompat's SubMenuBuilder. */
public abstract class SubMenuBuilder extends MenuBuilder {
    public MenuItemImpl item;
}

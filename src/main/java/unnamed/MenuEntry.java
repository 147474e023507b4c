package unnamed;

/** Stand-in for appcompat's MenuItemImpl. */
public class MenuEntry {
    public int flags;
}

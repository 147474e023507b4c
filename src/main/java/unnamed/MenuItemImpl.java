package unnamed;

/** Stand-in for appcompat's MenuItemImpl. */
public class MenuItemImpl {
    public int flags;
}

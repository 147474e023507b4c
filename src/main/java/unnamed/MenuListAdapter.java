package unnamed;

/** Stand-in for appcompat's MenuAdapter (its menu). */
public class MenuListAdapter {
    public MenuBuilder menu;
}

package unnamed;

/** Stand-in for appcompat's MenuAdapter (its menu). */
public class MenuAdapter {
    public MenuBuilder menu;
}

package unnamed;

/** Stand-in for appcompat's SubMenuBuilder under its R8 name. */
public class gu0 extends ba0 {
    public MenuEntry item;
}

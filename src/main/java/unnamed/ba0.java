package unnamed;

/** Stand-in for appcompat's MenuBuilder under its R8 name. */
public class ba0 {
    public void close(boolean closeAllMenus) {
    }
}

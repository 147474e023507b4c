package unnamed;

/** androidx.work's Logger under its R8 name (c = get). */
public class o80 {
    private static final o80 INSTANCE = new o80();

    public static o80 c() {
        return INSTANCE;
    }
}

package unnamed;

import android.content.Context;
import java.util.ArrayDeque;

/** firebase-messaging's ServiceStarter under its R8 name (e = message queue, b_2 = resolved service class). */
public class rp0 {
    private static final rp0 INSTANCE = new rp0();
    public final Object e = new ArrayDeque();
    public Object b_2;

    public static rp0 k() {
        return INSTANCE;
    }

    /** Whether the app holds the wake-lock permission (stand-in: no). */
    public boolean n(Context context) {
        return false;
    }
}

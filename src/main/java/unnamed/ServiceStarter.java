package unnamed;

import android.content.Context;
import java.util.ArrayDeque;

/** firebase-messaging's ServiceStarter. */
public class ServiceStarter {
    private static final ServiceStarter INSTANCE = new ServiceStarter();
    public final Object messagingEvents = new ArrayDeque();
    public Object firebaseMessagingServiceClassName;

    public static ServiceStarter getInstance() {
        return INSTANCE;
    }

    /** Whether the app holds the wake-lock permission (stand-in: no). */
    public boolean hasWakeLockPermission(Context context) {
        return false;
    }
}

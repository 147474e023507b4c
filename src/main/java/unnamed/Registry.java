package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for FirebaseApp's registry of instances. */
public class Registry {
    public static final Object LOCK = new Object();
    public static final Map REGISTRY = new HashMap();

    public void release() {
    }
}

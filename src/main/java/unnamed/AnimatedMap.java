package unnamed;

import java.util.HashMap;

/** Stand-in for androidx.collection.SimpleArrayMap as AnimationHandler holds it. */
public class AnimatedMap extends HashMap {
    public AnimatedMap(int capacity) {
        super();
    }
}

package unnamed;

import java.lang.ref.Reference;

/** Stand-in for firebase-messaging's TopicsStore. */
public class TopicsStore {
    public static Reference instanceRef;
    public Object queue;
}

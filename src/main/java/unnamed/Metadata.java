package unnamed;

/** Stand-in for firebase-messaging's Metadata (TopicsSubscriber's first dependency). */
public class Metadata {
}

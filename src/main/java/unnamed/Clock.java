package unnamed;

/** Stand-in for firebase-messaging's FirebaseInstallationsApi holder in TopicsSubscriber. */
public class Clock {
}

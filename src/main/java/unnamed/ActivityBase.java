package unnamed;

/**
 * Adds no members. It only gives subclasses FirestoreRest as a common base.
 */
public abstract class ActivityBase extends FirestoreRest {
}

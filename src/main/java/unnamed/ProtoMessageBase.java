package unnamed;

/**
 * Declares no members; everything it has comes from FirestoreRest.
 */
public abstract class ProtoMessageBase extends FirestoreRest {
}

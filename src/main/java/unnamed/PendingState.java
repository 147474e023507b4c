package unnamed;

/** The pending state of androidx.datastore's State. */
public final class PendingState {
}

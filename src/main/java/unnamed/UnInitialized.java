package unnamed;

/** androidx.datastore UnInitialized. */
public final class UnInitialized {
}

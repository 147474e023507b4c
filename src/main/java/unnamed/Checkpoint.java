package unnamed;

/** androidx.datastore Data as a versioned State (ReceiverSuspendLambda kind 1). */
public final class Checkpoint extends ProfileState {
    public int order;
}

package unnamed;

/** DataStore's Final state: the store is closed, with the error that closed it. */
public final class Resolved extends ProfileState {
    public final Throwable finalException;

    public Resolved(Throwable finalException) {
        this.finalException = finalException;
    }
}

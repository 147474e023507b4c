package unnamed;

/** androidx.datastore ReadException. */
public final class ReadExceptionState {
    public Throwable error;
}

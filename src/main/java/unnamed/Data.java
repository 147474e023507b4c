package unnamed;

/** androidx.datastore Data (the read value), as TaskContinuation kinds 8 and 9 read it. */
public final class Data {
    public Object value;
}

package unnamed;

/** A holder of one value, as TaskContinuation kind 6 reads it. */
public final class ValueHolder {
    public Object value;
}

package unnamed;

/** androidx.datastore SimpleActor, as TaskContinuation kind 18 reads it. */
public final class SimpleActor {
    public Object activeCount;
    public Object scope;
    public Object block;
    public Object channel;
}

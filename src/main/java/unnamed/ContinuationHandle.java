package unnamed;

/** Stand-in for kotlinx's CancellableContinuationImpl as the channel receiver drives it. */
public abstract class ContinuationHandle {
    public abstract void invokeOnCancellation(Segment segment, int index);

    public abstract void resumeValue(Object value);

    public abstract void resumeWithHandler(Object value, Object onCancellation);

    public abstract void release();

    public abstract Object getResult();
}

package unnamed;

/** kotlinx CancellableContinuationImpl as a channel receiver waits in it (stand-in: not run). */
public abstract class ReceiveWaiter {
    public abstract void registerSegment(ChannelSegment segment, int cell);

    public abstract void resumeWith(Object result);

    public abstract void resume(Object value, Object onCancellation);

    public abstract void releaseClaimed();

    public abstract Object getResult();
}

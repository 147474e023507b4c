package unnamed;

/** kotlinx ChannelSegment. */
public abstract class ChannelSegment {
    public long id;

    public abstract void cleanPrev();
}

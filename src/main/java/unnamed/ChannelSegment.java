package unnamed;

/** Stand-in for kotlinx's ChannelSegment. */
public abstract class ChannelSegment extends Segment {
}

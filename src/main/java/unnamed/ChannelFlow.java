package unnamed;

/** kotlinx ChannelFlow (collectTo), as TaskContinuation kind 3 calls it. */
public interface ChannelFlow {
    Object collectTo(ProducerScope channel, Object continuation);
}

package unnamed;

/** The block of a flow{} builder, run with the collector. */
public interface FlowBlock {
    Object invoke(Object collector);
}

package unnamed;

/**
 * Base for messages that write themselves through a ProtoWriter and report their size through a
 * ProtoSizer.
 */
public abstract class ProtoMessage {
   protected int memoizedHashCode;

   public abstract void writeTo(ProtoWriter target);

   public abstract int computeSize(ProtoSizer sizer);
}

package unnamed;

/**
 * Base for messages that write themselves through a CodedOutputStream and report their size through a
 * ProtoSizer.
 */
public abstract class ProtoMessage {
   protected int memoizedHashCode;

   public abstract void writeTo(CodedOutputStream target);

   public abstract int computeSize(ProtoSizer sizer);
}

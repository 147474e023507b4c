package unnamed;

/**
 * Stand-in for two library pieces under one name: dynamicanimation's frame runnable
 * (kind, owner) and protobuf's CodedOutputStreamWriter (output).
 */
public class MessageWriter {
    public int kind;
    public Object owner;
    public Object output;

    public MessageWriter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}

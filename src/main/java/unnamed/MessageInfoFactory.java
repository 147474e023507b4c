package unnamed;

/** Stand-in for protobuf's MessageInfoFactory. */
public interface MessageInfoFactory {
    boolean isSupported(Class type);

    MessageInfo createMessageInfo(Class type);
}

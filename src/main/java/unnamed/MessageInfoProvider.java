package unnamed;

/** Stand-in for protobuf's MessageInfoFactory. */
public interface MessageInfoProvider {
    boolean isSupported(Class type);

    MessageInfo createMessageInfo(Class type);
}

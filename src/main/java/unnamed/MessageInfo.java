package unnamed;

/** Stand-in for protobuf's MessageInfo. */
public class MessageInfo {
}

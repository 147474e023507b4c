package unnamed;

/** Stand-in for protobuf's Schema as ProtoMessage sizes itself. */
public class ProtoSizer {
}

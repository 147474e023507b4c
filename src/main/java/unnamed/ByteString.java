package unnamed;

/** Stand-in for protobuf's ByteString. */
public class ByteString {
}

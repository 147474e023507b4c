package unnamed;

/** SharedCallbacks's byte-array copier case (protobuf). */
public interface ValueProvider {
    byte[] copyRange(byte[] data, int offset, int count);
}

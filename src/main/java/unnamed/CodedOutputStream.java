/*
 * Per-field size and write calls keyed by protobuf field number; every size method returns 0 and
 * every write method leaves nothing behind.
 */
package unnamed;

/** Stand-in for protobuf's CodedOutputStream as UnknownFields writes and sizes fields. */
public class CodedOutputStream {
    public static int tagSize(int fieldNumber) {
        return 0;
    }

    public static int varintSize(long value) {
        return 0;
    }

    /**
     * The result is 0 whatever the field number or bytes passed.
     */
    public static int lengthDelimitedSize(int fieldNumber, ByteString value) {
        return 0;
    }

    public void writeUInt64(int fieldNumber, long value) {
    }

    public void writeFixed32(int fieldNumber, int value) {
    }

    public void writeFixed64(int fieldNumber, long value) {
    }

    public void writeBytes(int fieldNumber, ByteString value) {
    }

    public void writeGroup(int fieldNumber, int wireType) {
    }
}

/*
 * Supplies the fixed error text for a protocol tag with an invalid wire type.
 */
package unnamed;

/** protobuf InvalidProtocolBufferException.invalidWireType's message. */
public abstract class MessageUtils {
    public static String message() {
        return "Protocol message tag had invalid wire type.";
    }
}

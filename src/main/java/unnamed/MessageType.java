/*
 * Message kinds, each bound to a fixed integer from 0 to 3 that getValue returns.
 */
package unnamed;

public enum MessageType implements ProtoEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int value;

    MessageType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }
}

package unnamed;

/** Stand-in for firebase-encoders' ObjectEncoder in the raw form NoOpMessagingExtension implements. */
public interface ValueEncoder {
    void encode(Object value, Object context);
}

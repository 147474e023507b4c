package unnamed;

import java.io.IOException;

/** Stand-in for firebase-encoders' ObjectEncoder in the raw form DefaultEncoders implements. */
public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}

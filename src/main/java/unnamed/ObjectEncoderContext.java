/*
 * add records one field's value and returns a context, so calls can chain.
 */
package unnamed;

import java.io.IOException;

/** Stand-in for firebase-encoders' ObjectEncoderContext. */
public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;
}

package unnamed;

import com.google.firebase.encoders.FieldDescriptor;

/** firebase-encoders' FieldDescriptor.of. */
public abstract class EncoderField {
    public static FieldDescriptor of(String name) {
        return FieldDescriptor.of(name);
    }
}

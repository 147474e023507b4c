/*
 * Encoder singleton whose static setup builds a field descriptor and discards it; encode
 * dereferences the value first, so null fails with NullPointerException and anything else with
 * ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;

public final class NoOpMessagingExtension implements ValueEncoder {
   public static final NoOpMessagingExtension INSTANCE = new NoOpMessagingExtension();

   static {
      FieldDescriptor.of("messagingClientEventExtension");
   }

   // Every value handed to this encoder is rejected.
   @Override
   public final void encode(Object value, Object context) {
      value.getClass();
      throw new ClassCastException();
   }
}

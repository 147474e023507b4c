/*
 * Encodes objects for the Firebase encoders framework according to kind. Kind 1 writes a Map.Entry
 * as its key and value fields, and any other kind rejects the object with an EncodingException
 * naming its class.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;
import com.google.firebase.encoders.EncodingException;

public final class DefaultEncoders implements ObjectEncoder {
	public final int kind;

	@Override
	public final void encode(Object object, Object context) throws IOException {
		switch (kind) {
			case 1:
				// Kind 1 assumes a Map.Entry and an ObjectEncoderContext; other types throw
				// ClassCastException.
				Map.Entry entry = (Map.Entry) object;
				ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
				FieldDescriptor keyField = FieldDescriptor.KEY;
				encoderContext.add(keyField, entry.getKey());
				FieldDescriptor valueField = FieldDescriptor.VALUE;
				encoderContext.add(valueField, entry.getValue());
				break;
			default:
				throw new EncodingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
		}
	}

	public DefaultEncoders(int kind) {
		this.kind = kind;
	}
}

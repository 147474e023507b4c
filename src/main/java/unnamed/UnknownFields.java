/*
 * Holds protocol buffer fields as raw tag and value pairs in insertion order. It can append pairs
 * while mutable, compute the encoded size and write the pairs back out. Each value's Java type
 * must match the wire type in its tag: Long for varint and fixed64, Integer for fixed32,
 * ByteString for length-delimited, and a nested UnknownFields for a group. getSerializedSize and
 * writeTo walk the same pairs and must agree case by case. EMPTY has mutable set to false, so
 * addField on it throws.
 */
package unnamed;

import java.util.Arrays;

/**
 * Raw encoded fields kept as parallel tag and value arrays; a tag holds the field
 * number above its low three wire-type bits.
 */
public final class UnknownFields {

    public static final UnknownFields EMPTY = new UnknownFields(0, new int[0], new Object[0], false);

    /**
     * The value -1 means the size has not been computed yet; any other value is the result cached
     * by getSerializedSize.
     */
    public int memoizedSize = -1;

    /**
     * count is the number of used slots; tags and values may be longer than count because of spare
     * capacity.
     */
    public int count;
    public int[] tags;
    public Object[] values;

    public boolean mutable;

    public UnknownFields(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    /** Get the number of bytes required to encode this set. */
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Example: tag 8 is field 1 with wire type 0, a varint, so it costs the tag size plus the
        // varint size of its Long. Tag 13 is field 1 with wire type 5, so it costs the tag size
        // plus 4 bytes.
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;

            long varIntValue;

            Object objValue;

            switch (wireType) {
                case 0:
                    varIntValue = (Long) values[i];
                    size += CodedOutputStream.tagSize(fieldNumber) + CodedOutputStream.varintSize(varIntValue);
                    continue;
                case 5:
                    size += CodedOutputStream.tagSize(fieldNumber) + 4;
                    continue;
                case 1:
                    size += CodedOutputStream.tagSize(fieldNumber) + 8;
                    continue;
                case 2:
                    objValue = (ByteString) values[i];
                    size += CodedOutputStream.lengthDelimitedSize(fieldNumber, (ByteString) objValue);
                    continue;
                case 3:
                    // A group is written with a start tag and an end tag, so it costs twice the
                    // tag size plus the nested set's own size, which is computed recursively.
                    size += CodedOutputStream.tagSize(fieldNumber) * 2 + ((UnknownFields) values[i]).getSerializedSize();
                    break;
                default:
                    // Wire types 4, 6 and 7 are never stored as values, so they reach this branch
                    // and throw.
                    throw new IllegalStateException(MessageUtils.message());
            }
        }

        memoizedSize = size;
        return size;
    }

    /** Ensures that the fields arrays have enough space to hold capacity elements. */
    public final void ensureCapacity(int capacity) {
        if (capacity > tags.length) {
            // Growth is based on count, not on the array length: the new size is count times 1.5,
            // raised to at least the requested capacity and to at least 8. Example: count 10,
            // capacity 11 gives 15; an empty set asked for 1 gets 8.
            int newCapacity = count + (count / 2);
            if (newCapacity < capacity) {
                newCapacity = capacity;
            }
            if (newCapacity < 8) {
                newCapacity = 8;
            }
            // Arrays.copyOf keeps the existing entries and pads the new slots with 0 or null.
            tags = Arrays.copyOf(tags, newCapacity);
            values = Arrays.copyOf(values, newCapacity);
        }
    }

    public final void addField(int tag, Object value) {
        // The check comes first, so a rejected call leaves the arrays and count unchanged.
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        ensureCapacity(count + 1);
        tags[count] = tag;
        values[count] = value;
        count++;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (!(obj instanceof UnknownFields)) {
            return false;
        }
        UnknownFields other = (UnknownFields) obj;
        // Only the first count slots are compared, so spare capacity never affects equality. Tags
        // are compared first, then values with equals.
        if (this.count == other.count) {

            for (int i = 0; i < this.count; i++) {
                if (this.tags[i] != other.tags[i]) {
                    return false;
                }
            }
            for (int i = 0; i < this.count; i++) {
                if (!this.values[i].equals(other.values[i])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash mixes count, the tags and the values, reading only the first count slots, as
        // equals does, so equal sets give equal hashes.
        int result = 17;
        result = (31 * result) + this.count;
        result = (31 * result);
        int[] tags = this.tags;
        int tagsHash = 17;
        for (int i = 0; i < count; i++) {
            tagsHash = (31 * tagsHash) + tags[i];
        }
        result = 31 * (result + tagsHash);
        Object[] values = this.values;
        int valuesHash = 17;
        for (int i = 0; i < count; i++) {
            valuesHash = (31 * valuesHash) + values[i].hashCode();
        }
        return result + valuesHash;
    }

    public final void writeTo(MessageWriter writer) {
        // An empty set writes nothing.
        if (count != 0) {

            // The writer's output must be a CodedOutputStream.
            final CodedOutputStream bufferedWriter = (CodedOutputStream) writer.output;
            for (int i = 0; i < count; i++) {
                int tag = tags[i];
                Object value = values[i];
                int fieldNumber = tag >>> 3;
                switch (tag & 7) {
                    case 0:
                        bufferedWriter.writeUInt64(fieldNumber, (Long) value);
                        break;
                    case 5:
                        bufferedWriter.writeFixed32(fieldNumber, (Integer) value);
                        break;
                    case 1:
                        bufferedWriter.writeFixed64(fieldNumber, (Long) value);
                        break;
                    case 2:
                        bufferedWriter.writeBytes(fieldNumber, (ByteString) value);
                        break;
                    case 3:
                        // Wire type 3 marks the start of the group and 4 its end; the nested
                        // fields are written through the same writer in between.
                        bufferedWriter.writeGroup(fieldNumber, 3);
                        ((UnknownFields) value).writeTo(writer);
                        bufferedWriter.writeGroup(fieldNumber, 4);
                        break;
                    default:
                        throw new RuntimeException(MessageUtils.message());
                }
            }
        }
    }
}

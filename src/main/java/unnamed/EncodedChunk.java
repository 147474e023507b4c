/*
 * Holds an integer tag, a byte array and a compressed flag, all set once by the constructor.
 */
package unnamed;

public final class EncodedChunk {
    public final int tag;
    public final byte[] bytes;
    public final boolean compressed;

    public EncodedChunk(int tag, byte[] bytes, boolean compressed) {
        this.tag = tag;
        this.bytes = bytes;
        this.compressed = compressed;
    }
}

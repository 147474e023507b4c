package unnamed;

import java.util.Arrays;

public final class TruncatedBytes extends BytesHolder
{
    public final byte[] bytes;

    /**
     * Input shorter than 25 bytes reaches the base zero-padded, while getBytes returns it
     * unpadded.
     */
    public TruncatedBytes(byte[] fullBytes)
    {
        // The base class only receives the first 25 bytes
        super(Arrays.copyOfRange(fullBytes, 0, 25));
        bytes = fullBytes;
    }

    @Override
    public final byte[] getBytes()
    {
        return bytes;
    }
}

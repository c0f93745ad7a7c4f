package bytes;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

/**
 * A simple resource wrapping a byte[].
 */
public class ByteArrayResource implements Resource<byte[]> {
    private final byte[] data;

    /**
     * Constructor.
     *
     * @param data The byte[] to wrap.
     */
    public ByteArrayResource(byte[] data) {
        // The wrapped array is checked by Preconditions.checkNotNull and then returned as is by get().
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public int getSize() {
        // Size is the array length in bytes, so an empty array reports zero.
        return data.length;
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    /**
     * This resource is "freed" by the garbage collector and needs no explicit recycling logic.
     */
    @Override
    public void recycle() {
        // Do nothing.
    }
}

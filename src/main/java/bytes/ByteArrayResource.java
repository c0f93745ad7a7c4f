package bytes;

import o2.j_2;

import u1.v_2;

/**
 * A simple resource wrapping a byte[].
 */
public class ByteArrayResource implements v_2<byte[]> {
    private final byte[] data;

    /**
     * Constructor.
     *
     * @param data The byte[] to wrap.
     */
    public ByteArrayResource(byte[] data) {
        // The wrapped array is obtained from j_2.d and then returned as is by b().
        this.data = j_2.d(data);
    }

    @Override
    public byte[] b() {
        return data;
    }

    @Override
    public int c() {
        // Size is the array length in bytes, so an empty array reports zero.
        return data.length;
    }

    @Override
    public Class<byte[]> d() {
        return byte[].class;
    }

    /**
     * This resource is "freed" by the garbage collector and needs no explicit recycling logic.
     */
    @Override
    public void f() {
        // Do nothing.
    }
}

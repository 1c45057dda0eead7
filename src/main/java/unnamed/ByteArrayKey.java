/*
 * Wraps a byte array and a 16-bit tag as a map key: the constructor keeps its own copy of the
 * array, and equality and hashing both combine the tag with the array contents.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey {
    public final byte[] bytes;
    public final short tag;

    public ByteArrayKey(byte[] bArr, int i) {
        this.bytes = org.bouncycastle.util.Arrays.clone(bArr);
        // The int is narrowed to short, so tags that differ by a multiple of 65536 compare equal.
        this.tag = (short) i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ByteArrayKey) {
            ByteArrayKey byteArrayKey = (ByteArrayKey) obj;
            if (byteArrayKey.tag == this.tag) {
                return Arrays.equals(this.bytes, byteArrayKey.bytes);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.tag ^ org.bouncycastle.util.Arrays.hashCode(this.bytes);
    }
}

/*
 * Iterates over a byte array from index 0, with position marking the next byte to return.
 */
package unnamed;

import kotlin.collections.ByteIterator;

public final class ByteArrayReader extends ByteIterator {
    public final byte[] data;
    public int position;

    public ByteArrayReader(byte[] data) {
        super();
        this.data = data;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.data.length;
    }

    @Override
    public final byte nextByte() {
        try {
            byte[] bytes = this.data;
            int index = this.position;
            this.position = index + 1;
            return bytes[index];
        } catch (ArrayIndexOutOfBoundsException e) {
            // The index was advanced before the read failed, so stepping back leaves position at
            // data.length after an overrun rather than past it.
            this.position--;
            PreconditionHelpers.throwNoSuchElement(e.getMessage());
            return 0;
        }
    }
}

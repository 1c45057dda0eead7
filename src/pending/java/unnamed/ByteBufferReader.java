/*
 * Copies size bytes from a ChunkBufferPool's buffer, starting at its position, into target at
 * offset, then advances the reader by size.
 */
package unnamed;

import java.io.EOFException;
import java.nio.ByteBuffer;

public abstract class ByteBufferReader {
    public static final void readBytes(
            ChunkBufferPool reader,
            byte[] target,
            int offset,
            int size) throws EOFException {
  ByteBuffer byteBuffer = reader.byteBuffer;
  int initialPosition = reader.position;
  int remaining = reader.limit - initialPosition;

        // Checked before copying: position 4, limit 10 and size 8 leave 6 bytes, so it throws and
        // nothing moves.
        if (remaining < size) {
            throw new EOFException("Not enough bytes to read a byte array of size " + size + '.');
        }

        byteBuffer.getClass();

        // Writable heap buffers copy straight from the backing array, shifted by arrayOffset;
        // others read through a duplicate so the buffer's own position is untouched.
        if (byteBuffer.hasArray() && !byteBuffer.isReadOnly()) {
            System.arraycopy(byteBuffer.array(), byteBuffer.arrayOffset() + initialPosition, target, offset, size);
        } else {
            ((ByteBuffer) byteBuffer.duplicate().position(initialPosition)).get(target, offset, size);
        }

        reader.advance(size);
    }
}

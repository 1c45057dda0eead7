/*
 * Gives a bounded read view over the first length bytes of a shared buffer chunk, and holds its
 * own cloned BufferReference until close. Every method is synchronized on the wrapper. byteAt,
 * copyBytes, getLength and getSizeBytes first check that the reference is still valid, and throw
 * PooledByteBuffer.ClosedException if it is not.
 */
package unnamed;

import com.facebook.common.memory.PooledByteBuffer;

import java.io.Closeable;
import java.nio.ByteBuffer;

public final class PooledByteBufferWrapper implements Closeable {
    public BufferReference reference;
    public final int length;

    public PooledByteBufferWrapper(int length, BufferReference reference) {
        // getClass() acts as a null check here: a null reference throws NullPointerException
        // before anything is stored.
        reference.getClass();
        // length must fall between 0 and the chunk's size. For a 4096-byte chunk, any value from 0
        // to 4096 is accepted.
        androidx.core.util.Preconditions.checkArgument(length >= 0 && length <= ((BufferChunk) reference.get()).getSize());
        // The wrapper keeps and later closes this clone, not the reference the caller passed in.
        this.reference = reference.clone();
        this.length = length;
    }

    public final synchronized void checkValid() {
        if (!BufferReference.isValid(this.reference)) {
            throw new PooledByteBuffer.ClosedException();
        }
    }

    public final synchronized long getSizeBytes() {
        checkValid();
        this.reference.getClass();
        return ((BufferChunk) this.reference.get()).getSizeBytes();
    }

    @Override
    public final synchronized void close() {
        BufferReference.closeSafely(this.reference);
        this.reference = null;
    }

    public final synchronized byte byteAt(int index) {
        checkValid();
        // index must lie in 0..length-1. The wrapper's length bounds the read, not the chunk size.
        androidx.core.util.Preconditions.checkArgument(index >= 0);
        androidx.core.util.Preconditions.checkArgument(index < this.length);
        this.reference.getClass();
        return ((BufferChunk) this.reference.get()).readByte(index);
    }

    public final synchronized ByteBuffer toByteBuffer() {
        this.reference.getClass();
        return ((BufferChunk) this.reference.get()).getByteBuffer();
    }

    public final synchronized void copyBytes(int offset, int bufferOffset, byte[] buffer, int count) {
        checkValid();
        // Only the end of the range is checked against length. For example, offset 10 with count 6
        // needs a length of at least 16.
        androidx.core.util.Preconditions.checkArgument(offset + count <= this.length);
        this.reference.getClass();
        ((BufferChunk) this.reference.get()).readBytes(offset, bufferOffset, buffer, count);
    }

    public final synchronized int getLength() {
        checkValid();
        return this.length;
    }
}

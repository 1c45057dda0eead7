package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferPool extends io.ktor.utils.io.pool.a {

    public ByteBufferPool(int capacity) {
        super(capacity);
    }

    @Override // io.ktor.utils.io.pool.a
    public final void p(Object instance) {
        BufferChunk chunk = (PooledChunk) instance;
        BufferPools.byteBuffers.recycle(chunk.memory);
    }

    @Override // io.ktor.utils.io.pool.a
    public final Object s() {
        // New chunks wrap a ByteBuffer borrowed from BufferPools.byteBuffers, and p returns that
        // buffer to the same pool.
        return new PooledChunk((ByteBuffer) BufferPools.byteBuffers.borrow(), 8);
    }
}

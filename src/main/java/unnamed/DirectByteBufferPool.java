package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Pool of direct buffers that all share one configured capacity.
 */
public final class DirectByteBufferPool extends io.ktor.utils.io.pool.a {
    public final int capacity;

    public DirectByteBufferPool(int poolCapacity, int bufferCapacity) {
        super(poolCapacity);
        this.capacity = bufferCapacity;
    }

    @Override // io.ktor.utils.io.pool.a
    public final void D(Object obj) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        byteBuffer.getClass();
        if (byteBuffer.capacity() != this.capacity) {
            PreconditionHelpers.throwIllegalState("Check failed.");
        } else {
            if (byteBuffer.isDirect()) {
                return;
            }
            PreconditionHelpers.throwIllegalState("Check failed.");
        }
    }

    @Override // io.ktor.utils.io.pool.a
    public final Object d(Object obj) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        ((Buffer) byteBuffer).clear();
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        return byteBuffer;
    }

    @Override // io.ktor.utils.io.pool.a
    public final Object s() {
        ByteBuffer byteBufferAllocateDirect = ByteBuffer.allocateDirect(this.capacity);
        byteBufferAllocateDirect.getClass();
        return byteBufferAllocateDirect;
    }
}

/*
 * Pool of direct ByteBuffers of one fixed size on top of ktor's DefaultPool: produceInstance
 * allocates them, clearInstance resets a buffer for reuse, and validateInstance rejects buffers of
 * another size or on the heap.
 */
package unnamed;

import io.ktor.utils.io.pool.DefaultPool;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class DirectByteBufferPool extends DefaultPool {
    public final int capacity;

    /**
     * poolCapacity goes to DefaultPool; bufferCapacity is the byte size of every buffer made here
     * and the only size validateInstance accepts.
     */
    public DirectByteBufferPool(int poolCapacity, int bufferCapacity) {
        super(poolCapacity);
        this.capacity = bufferCapacity;
    }

    @Override // io.ktor.utils.io.pool.DefaultPool
    public final void validateInstance(Object obj) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        // getClass() makes a null argument fail with NullPointerException before the checks.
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

    @Override // io.ktor.utils.io.pool.DefaultPool
    public final Object clearInstance(Object obj) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        ((Buffer) byteBuffer).clear();
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        return byteBuffer;
    }

    @Override // io.ktor.utils.io.pool.DefaultPool
    public final Object produceInstance() {
        ByteBuffer byteBufferAllocateDirect = ByteBuffer.allocateDirect(this.capacity);
        byteBufferAllocateDirect.getClass();
        return byteBufferAllocateDirect;
    }
}

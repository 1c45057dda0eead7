package unnamed;

import io.ktor.utils.io.internal.ObjectPoolKt;
import io.ktor.utils.io.internal.ReadWriteBufferState;
import io.ktor.utils.io.pool.DefaultPool;

import java.nio.ByteBuffer;

public final class ByteBufferPool extends DefaultPool {

    public ByteBufferPool(int capacity) {
        super(capacity);
    }

    @Override // io.ktor.utils.io.pool.DefaultPool
    public final void disposeInstance(Object instance) {
        ReadWriteBufferState chunk = (ReadWriteBufferState.Initial) instance;
        ObjectPoolKt.getBufferPool().recycle(chunk.backingBuffer);
    }

    @Override // io.ktor.utils.io.pool.DefaultPool
    public final Object produceInstance() {
        // New chunks wrap a ByteBuffer borrowed from the buffer pool, and disposeInstance returns that
        // buffer to the same pool.
        return new ReadWriteBufferState.Initial(ObjectPoolKt.getBufferPool().borrow(), 8);
    }
}

/*
 * Object pool whose behaviour is picked by kind. Kind 0 hands out ktor's shared empty ChunkBuffer
 * and accepts only that instance back. Any other kind allocates a new direct buffer on every
 * borrow and drops whatever is recycled.
 */
package unnamed;

import io.ktor.utils.io.core.internal.ChunkBuffer;
import io.ktor.utils.io.internal.ObjectPoolKt;
import io.ktor.utils.io.internal.ReadWriteBufferState;
import io.ktor.utils.io.pool.ObjectPool;

import java.nio.ByteBuffer;

public final class ChunkBufferPool implements ObjectPool {

    public final byte kind;

    public ChunkBufferPool(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object borrow() {
        Object rv;
        switch (this.kind) {
            case 0:
                rv = ChunkBuffer.Companion.getEmpty();
                break;
            default:
                // Each borrow allocates BUFFER_SIZE bytes of direct memory, wrapped as an Initial
                // state. Because recycle keeps nothing, no buffer is ever reused.
                rv = new ReadWriteBufferState.Initial(ByteBuffer.allocateDirect(ObjectPoolKt.getBUFFER_SIZE()), 8);
                break;
        }
        return rv;
    }

    @Override
    public void recycle(final Object instance) {
        switch (this.kind) {
            case 0:
                ChunkBuffer chunk = (ChunkBuffer) instance;
                // The comparison is by identity, so any other chunk, even an empty one, reaches
                // Preconditions2.fail.
                if (chunk != ChunkBuffer.Companion.getEmpty()) {
                    Preconditions2.fail("Only ChunkBuffer.Empty instance could be recycled.");
                }
                break;
            default:
                break;
        }
    }

    // ObjectPool asks for the two below, which the copy lacks: ktor's empty-chunk pool holds its one
    // instance, the no-pool keeps none, and neither has anything to dispose.
    @Override
    public final int getCapacity() {
        return this.kind == 0 ? 1 : 0;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final void close() {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    private final void init() {
    }

    private final void release() {
    }

}

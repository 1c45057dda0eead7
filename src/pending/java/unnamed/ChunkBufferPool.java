package unnamed;

import java.nio.ByteBuffer;

/**
 * Kind 0 only ever hands out the shared empty chunk. Other kinds allocate a new direct buffer on
 * each borrow and ignore recycle.
 */
public final class ChunkBufferPool implements Pool {

    public final byte kind;

    public ChunkBufferPool(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object borrow() {
        Object rv;
        switch (this.kind) {
            case 0:
                rv = ChunkSegment.EMPTY;
                break;
            default:
                rv = new ByteBufferHolder(ByteBuffer.allocateDirect(BufferDefaults.BUFFER_SIZE), 8);
                break;
        }
        return rv;
    }

    @Override
    public void recycle(final Object instance) {
        switch (this.kind) {
            case 0:
                ChunkSegment chunk = (ChunkSegment) instance;
                // For kind 0, recycling anything except the shared empty chunk is reported as a
                // failure.
                if (chunk != ChunkSegment.EMPTY) {
                    Preconditions2.fail("Only ChunkBuffer.Empty instance could be recycled.");
                }
                break;
            default:
                break;
        }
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

/*
 * Empty read packet whose shared EMPTY instance wraps the empty chunk with zero bytes remaining
 * and marks itself released during construction.
 */
package unnamed;

public final class EmptyByteReadPacket extends BaseByteReadPacket {
    public static final EmptyByteReadPacket EMPTY = new EmptyByteReadPacket(ChunkBufferPool.EMPTY, 0L, ChunkBufferPool.POOL);

    public EmptyByteReadPacket(ChunkBufferPool head, long remaining, PacketPool pool) {
        super(head, remaining, pool);
        // This null check runs only after head has already been passed to the superclass
        // constructor.
        head.getClass();
        if (!this.released) {
            this.released = true;
        }
    }

    @Override
    public final String toString() {
        return "ByteReadPacket[" + hashCode() + "]";
    }
}

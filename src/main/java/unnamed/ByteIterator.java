/*
 * Adapts protobuf's ByteString.ByteIterator: next boxes the primitive from the subclass's
 * nextByte, and remove always throws UnsupportedOperationException.
 */
package unnamed;

public abstract class ByteIterator implements com.google.protobuf.ByteString.ByteIterator {
    @Override
    public final Byte next() {
        return Byte.valueOf(nextByte());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

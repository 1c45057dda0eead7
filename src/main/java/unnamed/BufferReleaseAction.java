/*
 * A Kotlin no-argument function that, when invoked, gives its captured ByteBuffer back to the
 * shared DirectByteBufferPool and returns Unit.
 */
package unnamed;

import com.jalderix.nitro.camera.utils.DirectByteBufferPool;
import java.nio.ByteBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BufferReleaseAction implements Function0 {

    public final byte kind;
    public final ByteBuffer buf;

    public BufferReleaseAction(ByteBuffer byteBuffer, byte kind) {
        this.kind = kind;
        this.buf = byteBuffer;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other kind run the same release, so the kind byte never changes the
        // outcome.
        switch (kind) {
            case 0:
                DirectByteBufferPool.Companion.getShared().release(buf);
                return Unit.INSTANCE;
            default:
                DirectByteBufferPool.Companion.getShared().release(buf);
                return Unit.INSTANCE;
        }
    }
}

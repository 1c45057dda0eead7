package unnamed;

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
        switch (kind) {
            case 0:
                BufferPool.shared.release(buf);
                return Unit.INSTANCE;
            default:
                BufferPool.shared.release(buf);
                return Unit.INSTANCE;
        }
    }
}

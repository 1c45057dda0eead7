package unnamed;

import com.google.common.collect.ImmutableSet;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BytesReader {
    public static final AtomicBoolean debugEnabled;
    public int position;
    public final byte[] data;
    public final int limit;

    static {
        ImmutableSet.of(StandardCharsets.US_ASCII, StandardCharsets.UTF_8, StandardCharsets.UTF_16, StandardCharsets.UTF_16BE, StandardCharsets.UTF_16LE);
        debugEnabled = new AtomicBoolean();
    }

    public final void requireBytes(int i) {
        if (debugEnabled.get() && Math.max(this.limit - this.position, 0) < i) {
            StringBuilder builder = Preconditions4.buildMessage(i, "bytesNeeded= ", ", bytesLeft=");
            PreconditionHelpers.throwIndexOutOfBounds(builder.append(Math.max(this.limit - this.position, 0)).toString());
        }
    }

    public BytesReader(byte[] bArr) {
        this.data = bArr;
        this.limit = bArr.length;
    }
}

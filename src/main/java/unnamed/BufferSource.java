package unnamed;

import java.io.Closeable;

import okio.Buffer;
import okio.Timeout;

/**
 * Source of bytes read into an okio Buffer; closing comes from Closeable.
 */
public interface BufferSource extends Closeable {
    long read(Buffer sink, long byteCount);

    Timeout timeout();
}

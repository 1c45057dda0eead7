package unnamed;

import java.io.Closeable;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

/**
 * Source of bytes read into an okio Buffer (okio's Source); closing comes from Closeable.
 */
public interface BufferSource extends Closeable, Source {
    long read(Buffer sink, long byteCount);

    Timeout timeout();
}

/*
 * Wraps a source and keeps a running total of the bytes returned by its reads in bytesRead,
 * passing the data through unchanged.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;

public final class ByteCountingSource extends ForwardingSource {
    public long bytesRead;

    public ByteCountingSource(BufferSource bufferSource) {
        super(bufferSource);
    }

    @Override
    public final long read(Buffer buffer, long byteCount) throws IOException {
        buffer.getClass();
        long read = this.delegate().read(buffer, byteCount);
        // End of stream (-1) returns before the total is updated, so the total never drops by one.
        if (read == -1) {
            return -1L;
        }
        this.bytesRead += read;
        return read;
    }
}

package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * The progress body's source: each read adds its bytes to the body's count and reports the count,
 * the body's length and whether the source is exhausted to the body's listener.
 */
public final class ProgressForwardingSource extends ForwardingSource {
    public final ProgressResponseBody body;

    public ProgressForwardingSource(Source delegate, ProgressResponseBody body) {
        super(delegate);
        this.body = body;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long read = super.read(sink, byteCount);
        if (read != -1) {
            body.bytesRead += read;
        }
        body.listener.onProgress(body.bytesRead, body.delegate.contentLength(), read == -1);
        return read;
    }
}

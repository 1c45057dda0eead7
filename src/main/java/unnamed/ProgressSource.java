package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/** The body's source: reads pass through, and a read that fails keeps its IOException on the body. */
public final class ProgressSource extends ForwardingSource {
    public final ProgressResponseBody2 body;

    public ProgressSource(ProgressResponseBody2 body, Source delegate) {
        super(delegate);
        this.body = body;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        try {
            return super.read(sink, byteCount);
        } catch (IOException e) {
            body.error = e;
            throw e;
        }
    }
}

package unnamed;

import java.io.OutputStream;

import okio.Buffer;
import okio.Timeout;

/**
 * okio Sink that copies buffered bytes to an OutputStream one segment at a time, checking the
 * timeout before each segment and returning fully read segments to the pool. Flush and close go
 * straight to the stream, and any exception it throws is rethrown without being wrapped.
 */
public final class OutputStreamSink implements Sink {
    public final OutputStream out;
    public final Timeout timeout;

    public OutputStreamSink(OutputStream out, Timeout timeout) {
        this.out = out;
        this.timeout = timeout;
    }

    @Override
    public void write(Buffer source, long byteCount) {
        try {
            okio.b.b(source.size, 0L, byteCount);
            while (byteCount > 0) {
                this.timeout.f();
                Segment segment = source.head;
                segment.getClass();
                // Writes at most the readable part of the head segment; for example, byteCount
                // 10000 with 8192 readable bytes in the head writes 8192 now and the remaining
                // 1808 from the next segment.
                int iMin = (int) Math.min(byteCount, segment.limit - segment.pos);
                this.out.write(segment.data, segment.pos, iMin);
                // The segment position, the remaining count and the buffer size all drop by the
                // same amount, so the buffer stays consistent if a later write throws.
                segment.pos += iMin;
                long j = iMin;
                byteCount -= j;
                source.size -= j;
                // A fully read segment is unlinked from the buffer before it is recycled, so the
                // buffer never points at a pooled segment.
                if (segment.pos == segment.limit) {
                    source.head = segment.pop();
                    SegmentPool.recycle(segment);
                }
            }
        } catch (Throwable thrown) {
            // Checked IOExceptions from the stream pass through unchanged even though write
            // declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public void flush() {
        try {
            this.out.flush();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void close() {
        try {
            this.out.close();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    @Override
    public String toString() {
        return "sink(" + this.out + ")";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

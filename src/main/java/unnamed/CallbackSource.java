/*
 * Tees a response body into a cache: each read fills the caller's buffer from source and copies
 * the same bytes into the cache sink. The closed flag makes the cache outcome happen at most once:
 * the sink is closed at end of stream, or the CacheRequest is aborted on a read failure or an
 * early close.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import okhttp3.internal.Util;
import okhttp3.internal.cache.CacheRequest;

import okio.Buffer;
import okio.BufferedSource;
import okio.Timeout;

public final class CallbackSource implements okio.Source {
    public final BufferedSource source;
    public final CacheRequest storage;
    public final okio.BufferedSink sink;
    public boolean closed = false;

    public CallbackSource(BufferedSource source, CacheRequest storage, okio.BufferedSink sink) {
        this.source = source;
        this.storage = storage;
        this.sink = sink;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            long nread;
            try {
                nread = source.read(sink, byteCount);
            } catch (IOException e) {
                if (closed) {
                    throw e;
                } else {
                    closed = true;
                    storage.abort();
                    throw e;
                }
            }
            if (nread == -1L) {
                if (!closed) {
                    closed = true;
                    this.sink.close();
                }
                return -1L;
            } else {
                // The new bytes are the last nread bytes in the caller's buffer. With 100 bytes
                // already there and 30 read, the copy starts at offset 100 and takes 30 bytes.
                sink.copyTo(this.sink.getBuffer(), sink.size() - nread, nread);
                // Pushes full segments on to the cache as reading goes, instead of holding them
                // until close.
                this.sink.emitCompleteSegments();
                return nread;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        if (!closed) {
            boolean success = false;
            try {
                // Draining goes through this class's own read, so the remaining bytes still reach
                // the cache and end of stream closes its sink. If draining does not finish within
                // 100 ms, the cache request is aborted instead.
                success = Util.skipAll(this, 100, TimeUnit.MILLISECONDS);
            } catch (IOException ignored) {
            }
            if (!success) {
                closed = true;
                storage.abort();
            }
        }
        source.close();
    }

    @Override
    public final Timeout timeout() {
        return source.timeout();
    }

    // Rethrows checked failures without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.Timeout;

/**
 * Passes bytes through from source while copying each read into the cache sink. closed records
 * that the cache copy has been finished or aborted.
 */
public final class CallbackSource implements Source2 {
    public final BufferedSource source;
    public final CacheEntryRequest storage;
    public final BufferedSink2 sink;
    public boolean closed = false;

    public CallbackSource(BufferedSource source, CacheEntryRequest storage, BufferedSink2 sink) {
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
                // A read failure aborts the cache entry at most once, then rethrows.
                if (closed) {
                    throw e;
                } else {
                    closed = true;
                    ((CacheEntryRequestImpl) storage).abort();
                    throw e;
                }
            }
            if (nread == -1L) {
                // End of input finishes the cache copy by closing the sink, only once.
                if (!closed) {
                    closed = true;
                    this.sink.close();
                }
                return -1L;
            } else {
                // The new bytes are the last nread of the caller's buffer. They are copied without
                // being consumed, so the caller still receives them.
                sink.copyTo(this.sink.buffer, sink.size() - nread, nread);
                this.sink.emitCompleteSegments();
                return nread;
            }
        } catch (Throwable thrown) {
            // Checked IOExceptions escape unwrapped even though read declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        // Closing before the end tries to read the rest through this source, bounded by 100. If
        // that fails, the entry is aborted.
        if (!closed) {
            boolean success = false;
            try {
                success = IoUtil.skipAll(this, 100);
            } catch (IOException ignored) {
            }
            if (!success) {
                closed = true;
                ((CacheEntryRequestImpl) storage).abort();
            }
        }
        // The upstream source is closed in every case.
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

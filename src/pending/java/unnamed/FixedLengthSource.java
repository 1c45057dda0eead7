/*
 * Response body source that reads exactly a declared number of bytes, then marks the body complete
 * with empty trailers. Each read is capped at the bytes still owed; an early end of stream marks
 * the connection unusable, ends the body with truncated trailers and throws a ProtocolException.
 * Closing with bytes unread tries to discard them, and if that fails the connection is marked
 * unusable and the body ends with truncated trailers.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Headers;
import okhttp3.HttpUrl;

import okio.Buffer;

public final class FixedLengthSource extends BodySource {
    public final ResponseCodec codec;
    /**
     * Counts down with each successful read; reaching 0 means the whole body has arrived.
     */
    public long bytesRemaining;

    public FixedLengthSource(ResponseCodec codec, HttpUrl url, long bytesRemaining) {
        super(codec, java.util.Objects.requireNonNull(url));
        this.codec = codec;
        this.bytesRemaining = bytesRemaining;
        // A zero-length body is complete at once, before any read.
        if(bytesRemaining == 0) {
            this.responseBodyComplete(Headers.EMPTY);
        }
    }

    @Override
    public void close() {
        if(this.closed) {
            return;
        }

        // Nothing needs draining once every declared byte was read.
        if(this.bytesRemaining != 0) {
            boolean discarded = false;
            try {
                // lets the IOException thrown by discard be caught here
                if(false) {
                    throw (IOException) null;
                }

                discarded = SourceUtil.discard(this, 100);
            } catch (IOException e) {
                // a failed discard counts as not discarded
            }

            // A failed or incomplete discard leaves the connection holding unread bytes, so it is
            // not left for reuse.
            if(!discarded) {
                this.codec.connection.markUnusable();
                this.responseBodyComplete(ResponseCodec.truncatedTrailers);
            }
        }

        // Set on every path through close, so a second call returns at once.
        this.closed = true;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            if(byteCount >= 0) {
                if(!this.closed) {
                    long remaining = this.bytesRemaining;
                    if(remaining == 0) {
                        // Returns -1, the end-of-stream value, once all declared bytes are
                        // consumed, without touching the underlying source.
                        return -1;
                    }

                    // Example: with 10 bytes owed and byteCount 8192, at most 10 are requested, so
                    // the source never reads past this body.
                    long read = super.read(sink, Math.min(remaining, byteCount));
                    if(read == -1) {
                        ResponseCodec codec = this.codec;
                        codec.connection.markUnusable();
                        ProtocolException exception = new ProtocolException("unexpected end of stream");
                        this.responseBodyComplete(ResponseCodec.truncatedTrailers);
                        throw exception;
                    }

                    long left = this.bytesRemaining - read;
                    this.bytesRemaining = left;
                    // The body is marked complete as soon as the final byte arrives, not on a
                    // later read.
                    if(left == 0) {
                        this.responseBodyComplete(Headers.EMPTY);
                    }

                    return read;
                }

                PreconditionHelpers.throwIllegalState("closed");
                return 0;
            }

            PreconditionHelpers.throwIllegalArgument("byteCount < 0: " + byteCount);
            return 0;
        } catch (Throwable thrown) {
            // Lets checked exceptions such as the ProtocolException above leave read unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions that read does not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

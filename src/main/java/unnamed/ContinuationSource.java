/*
 * Presents the payload of a header block that spans several HTTP/2 frames as one continuous okio
 * Source. Each read takes bytes only from the current frame. When the frame is used up, read skips
 * its padding and stops at end of stream if the last flags had bit 0x4 (END_HEADERS) set.
 * Otherwise it reads the next 9-byte frame header, which must be a CONTINUATION frame (type 9) on
 * the same stream. Length, flags, stream id and padding persist between calls and describe the
 * frame being read.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.internal.Util;
import okhttp3.internal.http2.Http2;
import okhttp3.internal.http2.Http2Reader;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.Timeout;

public final class ContinuationSource implements okio.Source {
    public int bytesRemaining;
    public int flags;
    public int streamId;
    /**
     * The current frame's payload bytes still unread. Zero makes the next read parse a new frame
     * header.
     */
    public int length;
    public int padding;
    public final BufferedSource source;

    public ContinuationSource(BufferedSource source) {
        this.source = source;
    }

    @Override
    public final long read(Buffer buffer, long byteCount) {
        int frameLength;
        int previousStreamId;
        try {
            buffer.getClass();
            do {
                int remaining = this.length;
                BufferedSource upstream = this.source;
                if (remaining == 0) {
                    // The finished frame's padding is skipped before the next header is read,
                    // otherwise the padding would be parsed as header bytes.
                    upstream.skip(this.padding);
                    this.padding = 0;
                    if ((this.flags & 4) != 0) {
                        return -1L;
                    }
                    // Saved before the new header overwrites streamId, so the loop condition can
                    // compare the old id with the new one.
                    previousStreamId = this.streamId;
                    // The header is a 24-bit length, a type byte and a flags byte, then a 32-bit
                    // stream id whose reserved top bit is masked off.
                    frameLength = Util.readMedium(upstream);
                    this.length = frameLength;
                    this.bytesRemaining = frameLength;
                    int type = upstream.readByte() & 255;
                    this.flags = upstream.readByte() & 255;
                    Logger logger = Http2Reader.Companion.getLogger();
                    if (logger.isLoggable(Level.FINE)) {
                        ByteString prefix = Http2.CONNECTION_PREFACE;
                        logger.fine(Http2.INSTANCE.frameLog(true, this.streamId, frameLength, type, this.flags));
                    }
                    this.streamId = upstream.readInt() & Integer.MAX_VALUE;
                    if (type != 9) {
                        // Any frame type other than CONTINUATION at this point is a protocol
                        // error.
                        throw new IOException(type + " != TYPE_CONTINUATION");
                    }
                } else {
                    // Reads at most what is left of this frame, so one call never crosses a frame
                    // boundary. For example, byteCount 8192 with 100 bytes left reads up to 100.
                    long read = upstream.read(buffer, Math.min(byteCount, remaining));
                    if (read == -1) {
                        return -1L;
                    }
                    this.length -= (int) read;
                    return read;
                }
            } while (this.streamId == previousStreamId);
            // Reached when the continuation frame names a different stream from the one before it.
            throw new IOException("TYPE_CONTINUATION streamId changed");
        } catch (Throwable th) {
            // Checked IOExceptions pass through unchanged, although read declares none.
            throw rethrow(th);
        }
    }

    /**
     * Does nothing, so the upstream source stays open.
     */
    @Override
    public final void close() {
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Reads a Source2 through an in-memory okio Buffer. Each method tops the buffer up from the source
 * and serves the request from buffered bytes, so consumed data and lookahead share the one buffer
 * that c() exposes. Fixed-size reads go through require, which calls request until enough bytes
 * are buffered and throws EOF otherwise. Search methods scan what is buffered, pull one more chunk
 * on a miss and resume past the bytes already checked. close marks the object closed, closes the
 * source and clears the buffer.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import kotlin.text.Charsets;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.Timeout;

/**
 * Buffered reader over a Source2. Data is pulled from the source in chunks of up to 8192 bytes
 * into bufferField, and every read method consumes from that buffer. After close, methods throw
 * IllegalStateException("closed").
 */
public final class RealBufferedSource implements BufferedSource {
    /**
     * Set only by close and never cleared.
     */
    public boolean closed;
    /**
     * Bytes leave this buffer only when a method consumes them, so lookahead pulled in by request
     * or a search stays available to later reads.
     */
    public final Buffer bufferField = new Buffer(0);
    public final Source2 source;

    public RealBufferedSource(Source2 source) {
        source.getClass();
        this.source = source;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        sink.getClass();
        // The negative-count check runs before the closed check.
        if (byteCount < 0) {
            PreconditionHelpers.throwIllegalArgument("byteCount < 0: " + byteCount);
            return 0L;
        }
        if (this.closed) {
            PreconditionHelpers.throwIllegalState("closed");
            return 0L;
        }
        Buffer buffer = this.bufferField;
        // The source is read only when the buffer is empty, so a call returns what is already
        // buffered instead of waiting for byteCount bytes; e.g. 100 buffered with byteCount 500
        // returns 100.
        if (buffer.size() == 0) {
            // A zero-byte request on an empty buffer returns 0 without touching the source.
            if (byteCount == 0) {
                return 0L;
            }
            if (this.source.read(buffer, 8192L) == -1) {
                return -1L;
            }
        }
        return buffer.read(sink, Math.min(byteCount, buffer.size()));
    }

    @Override // okio.BufferedSource
    public final Buffer c() {
        return this.bufferField;
    }

    @Override // okio.BufferedSource
    public final boolean exhausted() {
        if (this.closed) {
            PreconditionHelpers.throwIllegalState("closed");
            return false;
        }
        Buffer buffer = this.bufferField;
        // Short-circuits, so the source is read only when the buffer is empty; a successful read
        // leaves the fetched chunk buffered for later reads.
        return buffer.exhausted() && this.source.read(buffer, 8192L) == -1;
    }

    @Override // okio.BufferedSource
    public final boolean request(long byteCount) {
        if (byteCount < 0) {
            PreconditionHelpers.throwIllegalArgument("byteCount < 0: " + byteCount);
            return false;
        }
        if (!this.closed) {
            // Loops one chunk at a time; e.g. request(20000) on an empty buffer needs at least
            // three reads of up to 8192 bytes before returning true.
            while (true) {
                Buffer buffer = this.bufferField;
                if (buffer.size() >= byteCount) {
                    return true;
                }
                // If the source ends short, false is returned and the partial bytes stay buffered.
                if (this.source.read(buffer, 8192L) == -1) {
                    return false;
                }
            }
        } else {
            PreconditionHelpers.throwIllegalState("closed");
            return false;
        }
    }

    @Override // okio.BufferedSource
    public final byte readByte() {
        // require throws EOF when fewer bytes remain than asked, so fixed-width reads never return
        // a partial value.
        require(1L);
        return this.bufferField.readByte();
    }

    @Override // okio.BufferedSource
    public final byte[] readByteArray() {
        Source2 source = this.source;
        Buffer buffer = this.bufferField;
        // writeAll drains the source to its end into the buffer, so memory use grows with the rest
        // of the stream.
        buffer.writeAll(source);
        return buffer.readByteArray(buffer.size());
    }

    @Override // okio.BufferedSource
    public final ByteString readByteString() {
        Source2 source = this.source;
        Buffer buffer = this.bufferField;
        buffer.writeAll(source);
        return buffer.readByteString(buffer.size());
    }

    @Override // okio.BufferedSource
    public final long N() {
        require(8L);
        return this.bufferField.N();
    }

    public final short readShort() {
        require(2L);
        return this.bufferField.X0();
    }

    @Override // okio.BufferedSource
    public final void skip(long byteCount) {
        if (this.closed) {
            PreconditionHelpers.throwIllegalState("closed");
            return;
        }
        // Skips in pieces no larger than what is buffered, refilling when the buffer is empty; if
        // the source ends first, EOF is thrown and the bytes skipped so far stay consumed.
        while (byteCount > 0) {
            Buffer buffer = this.bufferField;
            if (buffer.size() == 0 && this.source.read(buffer, 8192L) == -1) {
                Preconditions2.throwEof();
                return;
            }
            long toSkip = Math.min(byteCount, buffer.size());
            buffer.skip(toSkip);
            byteCount -= toSkip;
        }
    }

    @Override
    public final Timeout timeout() {
        // The timeout is the source's own, not a separate one.
        return this.source.timeout();
    }

    public final String toString() {
        return "buffer(" + this.source + ")";
    }

    @Override // okio.BufferedSource
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final void close() {
        try {
            // closed is set before the source is closed, so a later call returns early even if
            // source.close threw.
            if (this.closed) {
                return;
            }
            this.closed = true;
            this.source.close();
            this.bufferField.clear();
        } catch (Throwable t) {
            // Any throwable, checked ones included, passes on unchanged even though close declares
            // none.
            throw sneakyThrow(t);
        }
    }

    @Override // okio.BufferedSource
    public final void require(long byteCount) {
        // A false result from request means the source ended early, and throwEof turns it into an
        // EOF error.
        if (request(byteCount)) {
            return;
        }
        Preconditions2.throwEof();
    }

    @Override // okio.BufferedSource
    public final int read(ByteBuffer sink) {
        sink.getClass();
        Buffer buffer = this.bufferField;
        // Like read(Buffer, long), this refills only when the buffer is empty, so one call copies
        // at most the buffered bytes into sink.
        if (buffer.size() == 0 && this.source.read(buffer, 8192L) == -1) {
            return -1;
        }
        return buffer.read(sink);
    }

    @Override // okio.BufferedSource
    public final int F0() {
        require(4L);
        return this.bufferField.F0();
    }

    @Override // okio.BufferedSource
    public final String readString(Charset charset) {
        charset.getClass();
        Source2 source = this.source;
        Buffer buffer = this.bufferField;
        buffer.writeAll(source);
        return buffer.readString(buffer.size(), charset);
    }

    @Override // okio.BufferedSource
    public final String readUtf8(long byteCount) {
        // Needs exactly byteCount bytes; if fewer remain, EOF is thrown before any decoding.
        require(byteCount);
        return this.bufferField.readString(byteCount, Charsets.UTF_8);
    }

    @Override // okio.BufferedSource
    public final InputStream inputStream() {
        return new SourceInputStream(this, (byte) 1);
    }

    @Override // okio.BufferedSource
    public final ByteString readByteString(long byteCount) {
        require(byteCount);
        return this.bufferField.readByteString(byteCount);
    }

    @Override // okio.BufferedSource
    public final long readAll(Sink2 sink) {
        long total = 0L;
        Buffer buffer;
        while (true) {
            Source2 source = this.source;
            buffer = this.bufferField;
            // Reads the source directly; bytes already buffered before the call go out in the
            // final flush after the loop.
            if (source.read(buffer, 8192L) == -1L) {
                break;
            }
            // Inside the loop only complete segments go to the sink, so a partly filled tail
            // segment stays buffered and the next chunk can fill it before it is written.
            long emitCount = buffer.completeSegmentByteCount();
            if (emitCount > 0L) {
                total += emitCount;
                sink.write(buffer, emitCount);
            }
        }
        // After the source ends, the remainder is written too, and total counts every byte handed
        // to sink.
        long remaining = buffer.size();
        if (remaining > 0L) {
            total += remaining;
            sink.write(buffer, remaining);
        }
        return total;
    }

    @Override // okio.BufferedSource
    public final RealBufferedSource peek() {
        PeekingSource peekingSource = new PeekingSource(this);
        return new RealBufferedSource(peekingSource);
    }

    /**
     * Finds the first position below toIndex that holds b, reading more chunks as needed; returns
     * -1 if the source ends or toIndex is reached first.
     */
    public final long indexOf(byte b, long fromIndex, long toIndex) {
        boolean closed = this.closed;
        long headOffset = 0L;
        if (!closed) {
            // A negative toIndex fails with IllegalArgumentException.
            if (0L <= toIndex) {
                long start = 0L;
                while (start < toIndex) {
                    Buffer buffer = this.bufferField;
                    if (0L > start || start > toIndex) {
                        StringBuilder builder = new StringBuilder("size=");
                        builder.append(buffer.size());
                        builder.append(" fromIndex=").append(start).append(" toIndex=");
                        String message = builder.append(toIndex).toString();
                        throw new IllegalArgumentException(message);
                    }
                    // The scan stops at whichever is smaller, the buffered size or toIndex.
                    long tailOffset = buffer.size();
                    long end;
                    if (toIndex > tailOffset) {
                        end = tailOffset;
                    } else {
                        end = toIndex;
                    }
                    long found;
                    search: {
                        if (start != end) {
                            BufferSegment segment = buffer.head;
                            if (segment != null) {
                                // The walk starts from whichever end of the segment ring is nearer
                                // to start; e.g. with 10000 bytes buffered and start 8192,
                                // 10000-8192 = 1808 < 8192, so it walks back from the tail.
                                if (tailOffset - start < start) {
                                    // Closer to the end: walk backwards from the tail segment.
                                    for (; tailOffset > start; tailOffset -= (long) (segment.limit - segment.pos)) {
                                        segment = segment.prev;
                                        segment.getClass();
                                    }
                                    long scanFrom = start;
                                    for (; tailOffset < end; tailOffset = scanFrom) {
                                        byte[] data = segment.data;
                                        int limit = (int) Math.min(segment.limit, segment.pos + end - tailOffset);
                                        // Scanning begins at start's offset inside this segment
                                        // and stops at the segment's limit or at end, whichever
                                        // comes first.
                                        for (int i = (int) (segment.pos + scanFrom - tailOffset); i < limit; i++) {
                                            if (data[i] == b) {
                                                // Turns the array index back into a position within
                                                // the whole buffer.
                                                found = i - segment.pos + tailOffset;
                                                break search;
                                            }
                                        }
                                        scanFrom = segment.limit - segment.pos + tailOffset;
                                        segment = segment.next;
                                        segment.getClass();
                                    }
                                } else {
                                    // Closer to the start: walk forwards from the head segment.
                                    while (true) {
                                        // headOffset adds up segment sizes until it reaches the
                                        // segment that contains start.
                                        long nextOffset = segment.limit - segment.pos + headOffset;
                                        if (nextOffset > start) {
                                            break;
                                        }
                                        segment = segment.next;
                                        segment.getClass();
                                        headOffset = nextOffset;
                                    }
                                    long scanFrom = start;
                                    for (; headOffset < end; headOffset = scanFrom) {
                                        byte[] data = segment.data;
                                        int limit = (int) Math.min(segment.limit, segment.pos + end - headOffset);
                                        for (int i = (int) (segment.pos + scanFrom - headOffset); i < limit; i++) {
                                            if (data[i] == b) {
                                                found = i - segment.pos + headOffset;
                                                break search;
                                            }
                                        }
                                        scanFrom = headOffset + (segment.limit - segment.pos);
                                        segment = segment.next;
                                        segment.getClass();
                                    }
                                }
                            }
                        }
                        found = -1L;
                    }
                    if (found != -1L) {
                        return found;
                    }
                    long lastSize = buffer.size();
                    // Stops when the buffer already covers toIndex or the source has ended;
                    // otherwise one more chunk is read and the search repeats.
                    if (lastSize >= toIndex || this.source.read(buffer, 8192L) == -1L) {
                        break;
                    }
                    // Resumes at the old buffer size so bytes already checked are not scanned
                    // again; headOffset is reset because the forward walk restarts at the head.
                    start = Math.max(start, lastSize);
                    headOffset = 0L;
                }
                return -1L;
            }
            PreconditionHelpers.throwIllegalArgument("fromIndex=0 toIndex=" + toIndex);
            return 0L;
        }
        PreconditionHelpers.throwIllegalState("closed");
        return 0L;
    }

    @Override // okio.BufferedSource
    public final long r(ByteString bytes) {
        bytes.getClass();
        int byteCount = bytes.size();
        okio.b.b(bytes.size(), 0L, byteCount);
        if (this.closed) {
            PreconditionHelpers.throwIllegalState("closed");
            return 0L;
        }
        long fromIndex = 0;
        while (true) {
            Buffer buffer = this.bufferField;
            // Looks for the whole byte string in the buffer, starting at fromIndex.
            long index = InteractionWorkflow.indexOfBytesInBuffer(buffer, bytes, fromIndex, Long.MAX_VALUE, byteCount);
            if (index != -1) {
                return index;
            }
            long size = buffer.size();
            // After more data arrives, a match can start no earlier than size-byteCount+1; e.g.
            // 100 buffered bytes and a 4-byte pattern resume at 97, which still catches a match
            // that straddles the old end.
            long nextFromIndex = (size - byteCount) + 1;
            if (nextFromIndex >= Long.MAX_VALUE) {
                return -1L;
            }
            if (size >= Long.MAX_VALUE) {
                int lowest = (int) Math.max(1L, size - 9223372036854775806L);
                int candidate = ((int) Math.min(byteCount, (buffer.size() - fromIndex) + 1)) - 1;
                if (lowest > candidate) {
                    return -1L;
                }
                for (; !buffer.j0(candidate, buffer.size() - candidate, bytes); candidate--) {
                    if (candidate == lowest) {
                        return -1L;
                    }
                }
            }
            // Leaves the loop with -1 once the source ends with no match.
            if (this.source.read(buffer, 8192L) == -1) {
                break;
            }
            fromIndex = Math.max(fromIndex, nextFromIndex);
        }
        return -1L;
    }

    @Override // okio.BufferedSource
    public final long u(ByteString bytes) {
        bytes.getClass();
        boolean closed = this.closed;
        long fromIndex = 0L;
        if (!closed) {
            while (true) {
                Buffer buffer = this.bufferField;
                long index = buffer.L(fromIndex, bytes);
                if (index != -1L) {
                    return index;
                }
                long size = buffer.size();
                if (this.source.read(buffer, 8192L) == -1L) {
                    return -1L;
                }
                // After a miss, the search resumes at the previous buffer size, so positions
                // already checked are skipped.
                fromIndex = Math.max(fromIndex, size);
            }
        }
        PreconditionHelpers.throwIllegalState("closed");
        return 0L;
    }

    public final void readFully(Buffer sink, long byteCount) throws EOFException {
        Buffer buffer = this.bufferField;
        try {
            // Lets the catch clause compile, since require declares no EOFException.
            if (false) {
                throw((EOFException) null);
            }
            // On EOF all buffered bytes move to sink before the rethrow, so a partial read is
            // still delivered.
            require(byteCount);
        } catch (EOFException e) {
            sink.writeAll(buffer);
            throw e;
        }
        long size = buffer.size();
        // The else branch copies whatever is buffered, then throws EOF.
        if (size >= byteCount) {
            sink.write(buffer, byteCount);
        } else {
            sink.write(buffer, size);
            Preconditions2.throwEof();
        }
    }

    public final short readShortLe() {
        require(2L);
        return this.bufferField.Y0();
    }

    public final int readIntLe() {
        require(4L);
        return this.bufferField.Q0();
    }

    @Override // okio.BufferedSource
    public final int select(SelectOptions options) {
        options.getClass();
        if (this.closed) {
            PreconditionHelpers.throwIllegalState("closed");
            return 0;
        }
        Buffer buffer;
        do {
            buffer = this.bufferField;
            int index = InteractionWorkflow.selectPrefix(buffer, options, true);
            // -2 makes the loop read another chunk and try again, -1 is returned at once, and any
            // other value is the matched option, whose bytes are then consumed.
            if (index != -2) {
                if (index != -1) {
                    buffer.skip(options.byteStrings[index].size());
                    return index;
                }
                return -1;
            }
        } while (this.source.read(buffer, 8192L) != -1);
        // If the source ends while the choice is still open, -1 is returned.
        return -1;
    }

    public final String readUtf8Line(long limit) {
        try {
            if (limit < 0) {
                PreconditionHelpers.throwIllegalArgument("limit < 0: " + limit);
                return null;
            }
            long scanLength;
            // The scan covers limit+1 bytes, so a newline sitting right after limit bytes is still
            // found; Long.MAX_VALUE is kept as is to avoid overflow. E.g. limit 5 scans positions
            // 0 to 5.
            if (limit == Long.MAX_VALUE) {
                scanLength = Long.MAX_VALUE;
            } else {
                scanLength = limit + 1;
            }
            long newline = indexOf((byte) 10, 0L, scanLength);
            Buffer buffer = this.bufferField;
            if (newline != -1) {
                return InteractionWorkflow.readUtf8LineInBuffer(buffer, newline);
            }
            // With no newline found, the only accepted case is a 13 byte at scanLength-1 followed
            // by a 10 at scanLength, a line end that straddles the limit; then the line is read up
            // to scanLength.
            if (scanLength >= Long.MAX_VALUE || !request(scanLength) || buffer.getByte(scanLength - 1) != 13 || !request(1 + scanLength) || buffer.getByte(scanLength) != 10) {
                Buffer content = new Buffer(0);
                // The error message shows at most the first 32 buffered bytes as hex, followed by
                // one trailing marker character.
                buffer.copyTo(content, 0L, Math.min(32L, buffer.size()));
                StringBuilder sb = new StringBuilder("\\n not found: limit=");
                sb.append(Math.min(buffer.size(), limit));
                sb.append(" content=");
                sb.append(content.readByteString(content.size()).hex());
                sb.append((char) 8230);
                throw new EOFException(sb.toString());
            }
            return InteractionWorkflow.readUtf8LineInBuffer(buffer, scanLength);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

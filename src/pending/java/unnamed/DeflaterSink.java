/*
 * Sink with two modes set by the constructor: mode 0 compresses writes through a
 * java.util.zip.Deflater into a BufferedSink2, and mode 1 forwards them to the BufferedSink2
 * reached through a pe5 codec. Fields state and target hold different types per mode, so each
 * method switches on kind before casting. In mode 0, H feeds input segment by segment and deflate
 * drains output after each segment; close finishes the stream, ends the deflater, then closes the
 * target.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Deflater;

import okio.Buffer;
import okio.Timeout;

public final class DeflaterSink implements dob {
    // 0: compresses into a BufferedSink2, 1: writes through to the sink of a pe5
    public final byte kind;
    /**
     * Deflater in mode 0, pe5 codec in mode 1.
     */
    public final Object state;
    /**
     * Set by close; mode 1 checks it to reject writes and skip flushes, and mode 0 checks it to
     * make a repeated close a no-op.
     */
    public boolean closed;
    /**
     * BufferedSink2 receiving compressed output in mode 0; in mode 1, the rs4 built in the
     * constructor, which timeout returns.
     */
    public final Object target;

    public DeflaterSink(pe5 codec) {
        this.kind = 1;
        this.state = codec;
        this.target = new rs4(((BufferedSink2) codec.c.d).sink.timeout());
    }

    public DeflaterSink(BufferedSink2 target, Deflater deflater) {
        this.kind = 0;
        this.target = target;
        this.state = deflater;
    }

    @Override
    public final void H(Buffer buffer, long byteCount) {
        Object value = this.state;
        switch (kind) {
            case 1:
                if (closed) {
                    StateChecks.fail("closed");
                    return;
                }
                // Validates byteCount against the buffer's size before the whole range goes to the
                // codec's sink.
                RangeChecks.checkOffsetAndCount(buffer.b_3, 0, byteCount);
                ((BufferedSink2) ((pe5) value).c.d).H(buffer, byteCount);
                return;
            default:
                Deflater deflater = (Deflater) value;
                okio.b.b(buffer.b_3, 0, byteCount);
                while (true) {
                    // Each pass consumes at most the head segment's readable bytes; e.g. byteCount
                    // 10000 with 8192 bytes in the head feeds 8192, then 1808 from the next
                    // segment.
                    long remaining = byteCount;
                    if (remaining > 0) {
                        BufferSegment bufferSegment = buffer.a_4;
                        int min = (int) Math.min(remaining, (long) (bufferSegment.limit - bufferSegment.pos));
                        deflater.setInput(bufferSegment.data, bufferSegment.pos, min);
                        // Drains output while the deflater still points at this segment's bytes,
                        // before the segment is advanced and possibly released.
                        deflate(false);
                        buffer.b_3 -= (long) min;
                        bufferSegment.pos += min;
                        if (bufferSegment.pos == bufferSegment.limit) {
                            buffer.a_4 = bufferSegment.clearPrev();
                            mbb.a(bufferSegment);
                        }
                        byteCount = remaining - ((long) min);
                    } else {
                        // Resetting input to an empty array leaves the deflater with no reference
                        // to segment arrays already consumed.
                        deflater.setInput(ArrayConstants.EMPTY_BYTE_ARRAY, 0, 0);
                        return;
                    }
                }
        }
    }

    /**
     * Moves compressed output into the tail of the target's buffer. With shouldContinue true it
     * uses flush mode 2, Deflater.SYNC_FLUSH, which emits all pending output; false uses the
     * default no-flush call.
     */
    public void deflate(boolean shouldContinue) {
        try {
            Deflater deflater = (Deflater) this.state;
            BufferedSink2 bufferedSink2 = (BufferedSink2) this.target;
            Buffer sink = bufferedSink2.buffer;
            while (true) {
                int deflated;
                BufferSegment tail = sink.e1(1);
                byte[] data = tail.data;
                int limit = tail.limit;
                try {
                    // Writes only into the free space after limit, assuming 8192-byte segments;
                    // e.g. limit 3000 leaves room for 5192 bytes.
                    if (shouldContinue) {
                        deflated = deflater.deflate(data, limit, 8192 - limit, 2);
                    } else {
                        deflated = deflater.deflate(data, limit, 8192 - limit);
                    }
                } catch (NullPointerException e) {
                    throw new IOException("Deflater already closed", e);
                }
                // The loop ends only once a pass writes nothing and the deflater needs input; zero
                // output with input still pending tries again.
                if (deflated > 0) {
                    tail.limit += deflated;
                    sink.b_3 += (long) deflated;
                    bufferedSink2.emitCompleteSegments();
                } else if (deflater.needsInput()) {
                    // If this pass's segment received no bytes, it is unlinked and passed to mbb.a
                    // instead of staying empty in the buffer.
                    if (tail.pos == tail.limit) {
                        sink.a_4 = tail.clearPrev();
                        mbb.a(tail);
                        return;
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        try {
            Object value = this.state;
            switch (kind) {
                case 1:
                    if (!closed) {
                        // Marked closed first, so later writes fail and later flushes and closes
                        // do nothing.
                        closed = true;
                        rs4 forwardingTimeout = (rs4) this.target;
                        Timeout delegate = forwardingTimeout.e;
                        forwardingTimeout.e = Timeout.d;
                        delegate.a();
                        delegate.b();
                        ((pe5) value).d = 3;
                    }
                    return;
                default:
                    Deflater deflater = (Deflater) value;
                    if (closed) {
                        return;
                    }
                    // Each step runs even if an earlier one threw; only the first failure is kept,
                    // and it is rethrown after closed is set.
                    Throwable failure = null;
                    try {
                        // finish plus deflate writes the remaining compressed data and the stream
                        // trailer before the deflater is ended.
                        deflater.finish();
                        deflate(false);
                    } catch (Throwable e) {
                        failure = e;
                    }
                    try {
                        deflater.end();
                    } catch (Throwable e) {
                        if (failure == null) {
                            failure = e;
                        }
                    }
                    try {
                        ((BufferedSink2) this.target).close();
                    } catch (Throwable e) {
                        if (failure == null) {
                            failure = e;
                        }
                    }
                    // Set even on failure, so a second close returns immediately instead of
                    // retrying.
                    closed = true;
                    if (failure != null) {
                        throw failure;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void flush() {
        switch (kind) {
            case 1:
                if (!closed) {
                    ((BufferedSink2) ((pe5) this.state).c.d).flush();
                    return;
                }
                return;
            default:
                // A sync flush makes everything written so far decodable before the target is
                // flushed.
                deflate(true);
                ((BufferedSink2) this.target).flush();
                return;
        }
    }

    @Override
    public final Timeout timeout() {
        Object value = this.target;
        switch (kind) {
            case 1:
                return (rs4) value;
            default:
                return ((BufferedSink2) value).sink.timeout();
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return super.toString();
            default:
                return "DeflaterSink(" + this.target + ")";
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

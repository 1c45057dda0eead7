/*
 * Pulls bytes from a shared handle's file into okio Buffer segments, starting at this source's own
 * position. Each read seeks the shared file while holding the handle's monitor, so sources that
 * share one handle can't interleave seek and read. close counts down the handle's openCount under
 * the handle's lock, and closes the file only when this was the last open source and the handle is
 * already closed.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;
import okio.Timeout;

/**
 * Reads from a shared FileHandle, starting at this source's own position. Every open
 * source counts in the handle's openCount.
 */
public final class FileSource implements BufferSource {
    /**
     * Set by the first close. Later closes return at once, and reads throw "closed".
     */
    public boolean closed;
    public final FileHandle file;
    /**
     * Moved forward by each read, by the bytes actually read. It is left alone at end of file.
     */
    public long position;

    public FileSource(FileHandle file, long position) {
        this.file = file;
        this.position = position;
    }

    @Override  // okio.Source
    public void close() throws IOException {
        FileHandle fileHandle = this.file;
        // Returning early keeps a repeated close from counting down openCount twice.
        if(this.closed) {
            return;
        }
        this.closed = true;
        // openCount and the handle's closed flag are read and changed only under this lock.
        ReentrantLock lock = fileHandle.lock;
        lock.lock();
        try {
            if(--fileHandle.openCount != 0) {
                return;
            }
            // While the handle itself is still open, it keeps the file open for its own use.
            if(!fileHandle.closed) {
                return;
            }
        }
        finally {
            lock.unlock();
        }
        // the last open source of a closed handle releases the file
        synchronized(fileHandle) {
            fileHandle.file.close();
        }
    }

    @Override  // okio.Source
    public long read(Buffer sink, long byteCount) {
        try {
            // getClass rejects a null sink before any state is checked.
            sink.getClass();
            if(!this.closed) {
                FileHandle fileHandle = this.file;
                long start = this.position;
                if(byteCount >= 0L) {
                    // end is the exclusive file offset where this read stops. For example,
                    // position 100 with byteCount 50 reads offsets 100 to 149.
                    long end = start + byteCount;
                    long offset = start;
                    long result;
                    while(true) {
                        if(offset < end) {
                            // Asks for a tail segment with room for at least one byte. The loop
                            // then fills as much of that room as it can.
                            Segment segment = sink.writableSegment$okio(1);
                            byte[] data = segment.data;
                            int limit = segment.limit;
                            // Caps the read at the bytes still wanted and the free room in the
                            // 0x2000-byte segment. With limit 8000 and 5000 still wanted, toRead
                            // is 192.
                            int toRead = (int)Math.min(end - offset, 0x2000 - limit);
                            int bytesRead;
                            synchronized(fileHandle) {
                                data.getClass();
                                // Each source seeks to its own offset before reading, because
                                // sources share one file pointer.
                                fileHandle.file.seek(offset);
                                bytesRead = 0;
                                // Loops until the chunk is full, because one file read may return
                                // fewer bytes than asked.
                                while(bytesRead < toRead) {
                                    int count = fileHandle.file.read(data, limit + bytesRead, toRead - bytesRead);
                                    if(count != -1) {
                                        bytesRead += count;
                                        continue;
                                    }
                                    // -1 marks end of file only when this chunk got nothing. A
                                    // partial chunk keeps its count and is added to the sink.
                                    if(bytesRead == 0) {
                                        bytesRead = -1;
                                    }
                                    break;
                                }
                            }
                            // Commits the chunk: it grows the segment's limit, the file offset and
                            // the buffer's size together, so they stay in step.
                            if(bytesRead != -1) {
                                segment.limit += bytesRead;
                                offset += (long)bytesRead;
                                sink.setSize$okio(sink.size() + (long)bytesRead);
                                continue;
                            }
                            // end of file: give back an unused segment
                            if(segment.pos == segment.limit) {
                                sink.head = segment.pop();
                                SegmentPool.recycle(segment);
                            }
                            // Nothing read since the call began means end of file, reported as -1.
                            // Otherwise the bytes read so far are returned.
                            if(start == offset) {
                                result = -1L;
                                break;
                            }
                        }
                        result = offset - start;
                        break;
                    }
                    // A -1 result leaves position unchanged, so a later read tries the same offset
                    // again.
                    if(result != -1L) {
                        this.position += result;
                    }
                    return result;
                }
                PreconditionHelpers.throwIllegalArgument("byteCount < 0: " + byteCount);
                return 0L;
            }
            PreconditionHelpers.throwIllegalState("closed");
            return 0L;
        }
        catch(Throwable thrown) {
            // Whatever is thrown inside is rethrown as is, checked or not, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override  // okio.Source
    public Timeout timeout() {
        // Reads run with no deadline.
        return Timeout.NONE;
    }

    // rethrows checked I/O exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

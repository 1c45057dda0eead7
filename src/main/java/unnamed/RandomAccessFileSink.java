/*
 * Writes an okio Buffer into a FileHandle's RandomAccessFile at this sink's own position, so
 * several sinks can share one handle. Each seek and write pair runs synchronized on the handle, so
 * another sink's seek cannot move the file pointer between them. Closing decrements the handle's
 * open count under its lock and closes the file only when no users remain and the handle itself is
 * closed.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;
import okio.Timeout;

public final class RandomAccessFileSink implements Sink {
    public boolean closed;

    public final FileHandle fileHandle;

    /**
     * File offset of the next write; it starts at 0 and advances by byteCount after each write.
     */
    public long position;

    public RandomAccessFileSink(FileHandle fileHandle) {
        this.fileHandle = fileHandle;
        this.position = 0L;
    }

    @Override
    public void close() {
        try {
            FileHandle fileHandle = this.fileHandle;
            // Repeated close calls return here without touching the shared count again.
            if (this.closed) {
                return;
            }
            this.closed = true;
            ReentrantLock lock = fileHandle.lock;
            lock.lock();
            try {
                // Example: with two sinks open, openCount is 2; the first close leaves 1 and
                // returns, and the second reaches 0.
                if (--fileHandle.openCount != 0) {
                    return;
                }
                if (!fileHandle.closed) {
                    return;
                }
            } finally {
                lock.unlock();
            }
            synchronized (fileHandle) {
                fileHandle.file.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void flush() {
        try {
            if (!this.closed) {
                FileHandle fileHandle = this.fileHandle;
                synchronized (fileHandle) {
                    fileHandle.file.getFD().sync();
                }
                return;
            }
            throw new IllegalStateException("closed");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void write(Buffer buffer, long byteCount) {
        try {
            if (!this.closed) {
                FileHandle fileHandle = this.fileHandle;
                long fileOffset = this.position;
                // Rejects a negative count, or more bytes than the buffer holds, before any byte
                // reaches the file.
                if (byteCount < 0L || buffer.size() < byteCount) {
                    throw new ArrayIndexOutOfBoundsException("size=" + buffer.size() + " offset=0 byteCount=" + byteCount);
                }
                long end = fileOffset + byteCount;
                while (fileOffset < end) {
                    Segment s = buffer.head;
                    // Copies at most the rest of the head segment. Example: position 100,
                    // byteCount 10 and a head segment with 6 readable bytes writes 6 bytes at 100
                    // and pops that segment, then writes 4 bytes at 106 from the next one;
                    // position ends at 110.
                    int toCopy = (int) Math.min(end - fileOffset, s.limit - s.pos);
                    byte[] data = s.data;
                    int pos = s.pos;
                    synchronized (fileHandle) {
                        fileHandle.file.seek(fileOffset);
                        fileHandle.file.write(data, pos, toCopy);
                    }
                    int newPos = s.pos + toCopy;
                    s.pos = newPos;
                    long copied = toCopy;
                    fileOffset += copied;
                    buffer.setSize$okio(buffer.size() - copied);
                    if (newPos == s.limit) {
                        buffer.head = s.pop();
                        SegmentPool.recycle(s);
                    }
                }
                this.position += byteCount;
                return;
            }
            throw new IllegalStateException("closed");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    /**
     * Rethrows any Throwable without wrapping, checked IOExceptions from the file included,
     * through the unchecked cast to T.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

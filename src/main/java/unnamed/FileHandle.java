/*
 * Wraps a RandomAccessFile that is shared by the streams it creates, and counts those streams so
 * that closing the handle does not close the file while the count is above zero. source and sink
 * each check the closed flag and increment openCount under the ReentrantLock, then build a stream
 * bound to this handle; source also requires a read-write handle. close sets closed and closes the
 * file only when openCount is zero. The file calls in close, flush and size run under the object's
 * monitor instead, so the ReentrantLock is not held during I/O.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class FileHandle implements Closeable {
    public final ReentrantLock lock;
    public final boolean readWrite;

    public boolean closed;

    public int openCount;
    public final RandomAccessFile file;

    public FileHandle(boolean readWrite, RandomAccessFile file) {
        this.readWrite = readWrite;
        this.lock = new ReentrantLock();
        this.file = file;
    }

    public static RandomAccessFileSink source(FileHandle fileHandle) {
        if (!fileHandle.readWrite) {
            PreconditionHelpers.throwIllegalState("file handle is read-only");
            return null;
        }

        ReentrantLock lock = fileHandle.lock;
        lock.lock();
        try {
            // The check and the increment sit under one lock, so close cannot close the file
            // between the check and the count.
            if (fileHandle.closed) {
                throw new IllegalStateException("closed");
            }
            fileHandle.openCount++;
        } finally {
            lock.unlock();
        }

        return new RandomAccessFileSink(fileHandle);
    }

    public final FileSource sink(long position) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            this.openCount++;
        } finally {
            lock.unlock();
        }

        return new FileSource(this, position);
    }

    @Override
    public final void close() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // A second close returns at once, so this path closes the file at most once.
            if (this.closed) {
                return;
            }
            this.closed = true;
            if (this.openCount != 0) {
                return;
            }
        } finally {
            lock.unlock();
        }

        try {
            synchronized (this) {
                this.file.close();
            }
        } catch (IOException e) {
            // The checked IOException is rethrown unchecked through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    public final void flush() {
        if (this.readWrite) {
            ReentrantLock lock = this.lock;
            lock.lock();
            try {
                if (this.closed) {
                    throw new IllegalStateException("closed");
                }
            } finally {
                lock.unlock();
            }

            try {
                synchronized (this) {
                    this.file.getFD().sync();
                }
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        } else {
            PreconditionHelpers.throwIllegalState("file handle is read-only");
        }
    }

    public final long size() throws IOException {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            lock.unlock();
        }

        synchronized (this) {
            return this.file.length();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked at runtime, so the original exception propagates
        // unchanged; the declared return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}

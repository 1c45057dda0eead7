/*
 * Reads lines from a FileInputStream that must use SupportedEncodings.CHARSET, through an
 * 8192-byte buffer whose unread part runs from pos to end. readLine returns the bytes before the
 * next line feed, dropping a carriage return just before it when the line sits wholly in the
 * buffer. A line that crosses the buffer is collected in a LineBuffer over successive refills.
 * readLine and close lock on the stream, and close nulls buf to mark the reader closed.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public byte[] buf;
    public final Charset charset;
    public int end;
    public final FileInputStream in;
    public int pos;

    public LineReader(FileInputStream inputStream, Charset charset) {
        if (charset == null) {
            throw new NullPointerException();
        }
        // Any other charset ends the constructor with an exception after Preconditions2.fail.
        if (!charset.equals(SupportedEncodings.CHARSET)) {
            Preconditions2.fail("Unsupported encoding");
            throw new NullPointerException();
        }
        this.in = inputStream;
        this.charset = charset;
        this.buf = new byte[8192];
    }

    public String readLine() throws IOException {
        synchronized (this.in) {
            byte[] buffer = this.buf;
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            int start = this.pos;
            // Refills only when every buffered byte has been consumed; end of stream throws
            // EOFException rather than returning null.
            if (start >= this.end) {
                int read = this.in.read(buffer, 0, buffer.length);
                if (read == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read;
                start = 0;
            }
            for (int index = start; index != this.end; index++) {
                byte[] current = this.buf;
                if (current[index] == 10) {
                    int lineStart = this.pos;
                    int lineEnd;
                    // Drop a carriage return that precedes the line feed.
                    if (index != lineStart) {
                        lineEnd = index - 1;
                        if (current[lineEnd] != 13) {
                            lineEnd = index;
                        }
                    } else {
                        lineEnd = index;
                    }
                    String line = new String(current, lineStart, lineEnd - lineStart, this.charset.name());
                    this.pos = index + 1;
                    return line;
                }
            }
            LineBuffer lineBuffer = new LineBuffer(this, (this.end - this.pos) + 80);
            while (true) {
                byte[] pending = this.buf;
                int pendingStart = this.pos;
                lineBuffer.write(pending, pendingStart, this.end - pendingStart);
                // With end at -1, a read that throws makes the next call refill rather than rescan
                // bytes already copied.
                this.end = -1;
                InputStream inputStream = this.in;
                byte[] refill = this.buf;
                int read = inputStream.read(refill, 0, refill.length);
                // A stream that ends inside a line throws EOFException, and the partial line is
                // discarded.
                if (read == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read;
                for (int index = 0; index != this.end; index++) {
                    byte[] current = this.buf;
                    if (current[index] == 10) {
                        int lineStart = this.pos;
                        if (index != lineStart) {
                            lineBuffer.write(current, lineStart, index - lineStart);
                        }
                        this.pos = index + 1;
                        return lineBuffer.toString();
                    }
                }
            }
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        synchronized (this.in) {
            // A second close finds buf null and does not close the stream again.
            if (this.buf != null) {
                this.buf = null;
                this.in.close();
            }
        }
    }
}

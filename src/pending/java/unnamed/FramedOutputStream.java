/*
 * Output stream filter that wraps each non-empty byte array in a frame built by
 * MatchDefaults.encodeFrame with the constant 11. On close it writes an empty frame and then
 * closes the underlying stream.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FramedOutputStream extends FilterOutputStream {
    public static final byte[] EMPTY = new byte[0];

    public FramedOutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    public final void writeFrame(byte[] data) throws IOException {
        int length = data.length;
        // Empty arrays are skipped, so only close ever emits a zero-length frame.
        if (length <= 0) {
            return;
        }
        byte[] frame = MatchDefaults.encodeFrame(length, 11, data);
        this.out.write(frame, 0, frame.length);
    }

    @Override // java.io.FilterOutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        IOException ioException;
        try {
            // An empty frame marks the end of the stream.
            try {
                byte[] frame = MatchDefaults.encodeFrame(0, 11, EMPTY);
                this.out.write(frame, 0, frame.length);
                ioException = null;
            } catch (IOException e) {
                ioException = e;
            }
            // The underlying stream is closed even if writing the end frame failed. The first
            // exception is kept, and a later close failure is dropped.
            try {
                this.out.close();
            } catch (IOException closeException) {
                if (ioException == null) {
                    ioException = closeException;
                }
            }
            if (ioException != null) {
                throw ioException;
            }
        } catch (Throwable th) {
            // rethrowUnchecked throws the checked IOException unchanged without declaring it, so
            // close can keep a signature with no throws clause.
            throw rethrowUnchecked(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

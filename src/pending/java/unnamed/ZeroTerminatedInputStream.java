/*
 * Reads from an underlying stream through a two-byte lookahead and ends at the first pair of zero
 * bytes. The constructor fills the lookahead, skipBomIfPresent detects the zero pair and calls
 * onEnd once, and read() returns -1 from then on. Each byte handed out is the oldest lookahead
 * byte, so the terminating pair itself is never returned. Running out of input before that pair
 * calls Preconditions2.unexpectedEnd.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ZeroTerminatedInputStream extends LengthLimitedStream {
    public boolean bomSkipped = false;
    public boolean bomPending = true;
    public int secondByte;
    public int firstByte;

    public ZeroTerminatedInputStream(InputStream inputStream, int i) {
        super(inputStream, i);
        try {
            this.firstByte = inputStream.read();
            int i2 = inputStream.read();
            this.secondByte = i2;
            // A stream with fewer than two bytes cannot fill the lookahead and is treated as
            // ending too early.
            if (i2 < 0) {
                Preconditions2.unexpectedEnd();
                throw null;
            }
            skipBomIfPresent();
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any checked IOException from these reads without declaring it
            // on the constructor.
            throw sneakyThrow(thrown);
        }
    }

    public final boolean skipBomIfPresent() {
        // bomSkipped keeps this idempotent: onEnd runs only the first time the zero pair is seen,
        // and later calls just report true.
        if (!this.bomSkipped && this.bomPending && this.firstByte == 0 && this.secondByte == 0) {
            this.bomSkipped = true;
            onEnd();
        }
        return this.bomSkipped;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        if (skipBomIfPresent()) {
            return -1;
        }
        // Lookahead 0x41 0x00 with next byte 0x00 returns 0x41 and leaves 0x00 0x00, so the
        // following call returns -1.
        int read = this.input.read();
        if (read >= 0) {
            int[] array = {this.firstByte, this.secondByte, read};
            int i = array[0];
            this.firstByte = array[1];
            this.secondByte = array[2];
            return i;
        }
        // If unexpectedEnd returns instead of throwing, the caller receives 0.
        Preconditions2.unexpectedEnd();
        return 0;
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        // Requests shorter than 3 bytes cannot hold the two lookahead bytes plus new data, so they
        // go through the superclass instead.
        if (this.bomPending || i2 < 3) {
            return super.read(bArr, i, i2);
        }
        if (this.bomSkipped) {
            return -1;
        }
        // New data goes two slots in, after the lookahead bytes it follows in stream order; off 0
        // and len 10 reads up to 8 bytes into slots 2 to 9, and a read of 8 returns 10.
        int read = this.input.read(bArr, i + 2, i2 - 2);
        if (read < 0) {
            Preconditions2.unexpectedEnd();
            return 0;
        }
        byte b = (byte) this.firstByte;
        byte b2 = (byte) this.secondByte;
        bArr[i] = b;
        bArr[i + 1] = b2;
        // The lookahead is then refilled with the next two bytes from the input.
        this.firstByte = this.input.read();
        int next = this.input.read();
        this.secondByte = next;
        if (next < 0) {
            Preconditions2.unexpectedEnd();
            return 0;
        }
        return read + 2;
    }
}

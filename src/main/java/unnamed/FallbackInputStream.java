/*
 * Input stream that reads from a wrapped stream and, once that stream reports end, serves bytes
 * from a fixed array before it reports end itself. fallbackPosition tracks how far into the array
 * reads have gone. mark and reset save and restore that position together with the wrapped
 * stream's own mark, so both sources rewind as one.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FallbackInputStream extends FilterInputStream {
    public final byte[] fallbackBytes;
    public int fallbackPosition;
    public int markPosition;

    public FallbackInputStream(InputStream inputStream, byte[] fallbackBytes) {
        super(inputStream);
        this.fallbackBytes = fallbackBytes;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final void mark(int i) {
        if (in.markSupported()) {
            super.mark(i);
            // Saves the array position so reset can rewind it as well; if the wrapped stream lacks
            // mark support, nothing is recorded.
            this.markPosition = this.fallbackPosition;
        }
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        int read = in.read();
        if (read != -1) {
            return read;
        }
        int i = this.fallbackPosition;
        byte[] bArr = this.fallbackBytes;
        if (i >= bArr.length) {
            return -1;
        }
        this.fallbackPosition = i + 1;
        // Masking gives 0..255, so a stored byte of -1 returns 255 and is not taken for end of
        // stream.
        return bArr[i] & 255;
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr) throws IOException {
        return read(bArr, 0, bArr.length);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final void reset() throws IOException {
        if (in.markSupported()) {
            in.reset();
            this.fallbackPosition = this.markPosition;
            return;
        }
        throw new IOException("mark is not supported");
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int read = in.read(bArr, i, i2);
        if (read != -1) {
            return read;
        }
        // A zero-length request returns 0 rather than -1, as InputStream requires.
        if (i2 == 0) {
            return 0;
        }
        int i3 = 0;
        for (; i3 < i2; i3++) {
            int i4 = this.fallbackPosition;
            byte[] bArr2 = this.fallbackBytes;
            int read2;
            if (i4 >= bArr2.length) {
                read2 = -1;
            } else {
                this.fallbackPosition = i4 + 1;
                read2 = bArr2[i4] & 255;
            }
            if (read2 == -1) {
                break;
            }
            bArr[i + i3] = (byte) read2;
        }
        // Example: with 3 array bytes left and a request for 8, three bytes are copied and 3 is
        // returned; the next call returns -1.
        if (i3 > 0) {
            return i3;
        }
        return -1;
    }
}

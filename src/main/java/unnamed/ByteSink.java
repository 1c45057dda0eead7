/*
 * An OutputStream that stores one byte value given at construction and drops everything written to
 * it.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteSink extends OutputStream {
    public final byte value;

    public ByteSink(byte b) {
        this.value = b;
    }

    private final void appendByte(int i) {
    }

    private final void flushByte(int i) {
    }

    // Discards every byte written.
    @Override
    public final void write(int i) {
        byte b = this.value;
    }
}

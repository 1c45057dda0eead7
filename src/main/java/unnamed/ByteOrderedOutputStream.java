/*
 * Writes bytes, shorts and ints to the wrapped stream through a DataOutputStream, ordering
 * multi-byte values by the mutable byteOrder field. The unsigned writers check the upper bound and
 * then reuse the signed writers, which split each value into bytes by shifting and masking.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

/**
 * A {@link java.io.FilterOutputStream} that writes shorts and ints, including unsigned ones,
 * in a configurable byte order.
 */
public final class ByteOrderedOutputStream extends FilterOutputStream {

    public final DataOutputStream dataOut;

    /**
     * Public and mutable, so the order can change between writes; a value other than LITTLE_ENDIAN
     * or BIG_ENDIAN makes writeShort and writeInt write no bytes.
     */
    public ByteOrder byteOrder;

    public ByteOrderedOutputStream(OutputStream out, ByteOrder order) {
        super(out);
        dataOut = new DataOutputStream(out);
        byteOrder = order;
    }

    public final void writeByte(int val) throws IOException {
        dataOut.write(val);
    }

    public final void writeShort(short val) throws IOException {
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            dataOut.write(val & 0xFF);
            dataOut.write((val >>> 8) & 0xFF);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            dataOut.write((val >>> 8) & 0xFF);
            dataOut.write(val & 0xFF);
        }
    }

    /**
     * For 0x12345678, little-endian writes 78 56 34 12 and big-endian writes 12 34 56 78; the
     * unsigned shift and the mask keep each written byte in 0..255.
     */
    public final void writeInt(int val) throws IOException {
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            dataOut.write(val & 0xFF);
            dataOut.write((val >>> 8) & 0xFF);
            dataOut.write((val >>> 16) & 0xFF);
            dataOut.write((val >>> 24) & 0xFF);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            dataOut.write((val >>> 24) & 0xFF);
            dataOut.write((val >>> 16) & 0xFF);
            dataOut.write((val >>> 8) & 0xFF);
            dataOut.write(val & 0xFF);
        }
    }

    public final void writeUnsignedShort(int value) throws IOException {
        if (value > 0xFFFF) {
            // Above 0xFFFF nothing is written, and the value goes to Preconditions2.fail instead.
            Preconditions2.fail("val is larger than the maximum value of a 16-bit unsigned integer");
        } else {
            writeShort((short) value);
        }
    }

    public final void writeUnsignedInt(long value) throws IOException {
        if (value > 0xFFFFFFFFL) {
            Preconditions2.fail("val is larger than the maximum value of a 32-bit unsigned integer");
        } else {
            // The cast keeps the low 32 bits, so 0xFFFFFFFF becomes -1 and writeInt emits four
            // 0xFF bytes.
            writeInt((int) value);
        }
    }

    @Override
    public final void write(byte[] bytes) throws IOException {
        dataOut.write(bytes);
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        dataOut.write(bytes, offset, length);
    }
}

package unnamed;

import org.bouncycastle.pqc.legacy.math.linearalgebra.IntUtils;
import org.bouncycastle.pqc.legacy.math.linearalgebra.LittleEndianConversions;
import org.bouncycastle.util.Arrays;

/**
 * A binary matrix over GF(2), each row stored in <tt>int</tt> words.
 */
public final class BinaryMatrix {

    /**
     * The number of rows in this matrix
     */
    public int rows;

    /**
     * The number of columns in this matrix
     */
    public int cols;

    /**
     * The number of <tt>int</tt> words for one row in the matrix
     */
    public int wordsPerRow;

    /**
     * The dense representations of the elements in the <tt>int</tt> arrays
     */
    public int[][] matrix;

    public BinaryMatrix() {
    }

    /**
     * The layout is a 4-byte row count, a 4-byte column count, then ceil(cols/8) bytes per row.
     * For 3 rows of 40 columns that is 8 + 3 * 5 = 23 bytes.
     */
    public BinaryMatrix(byte[] enc) {
        // Anything shorter than the header plus one byte cannot hold a row.
        if (enc.length < 8 + 1) {
            throw new ArithmeticException(
                    "given array is not an encoded matrix over GF(2)");
        }
        rows = LittleEndianConversions.OS2IP(enc, 0);
        cols = LittleEndianConversions.OS2IP(enc, 4);
        // Rejects non-positive row counts and any length that does not match the header exactly.
        if (rows <= 0 || ((cols + 7) >>> 3) * rows != enc.length - 8) {
            throw new ArithmeticException(
                    "given array is not an encoded matrix over GF(2)");
        }
        // Full 32-bit words arrive as 4-byte ints. The leftover rem bits are packed into the last
        // word a byte at a time, low byte first. For 40 columns: ent 1, rem 8, two words and 5
        // bytes per row.
        int ent = cols >> 5;
        int rem = cols & 0x1f;
        int fullWordsPerRow = (cols + 31) >>> 5;
        int index = 8;
        wordsPerRow = fullWordsPerRow;
        matrix = new int[rows][fullWordsPerRow];
        for (int i = 0; i < rows; i++) {
            // read dense entries
            for (int j = 0; j < ent; j++) {
                matrix[i][j] = LittleEndianConversions.OS2IP(enc, index);
                index += 4;
            }
            // read remaining bits
            for (int j = 0; j < rem; j += 8) {
                // The whole last byte is stored, so bits past cols in that byte are kept as read.
                matrix[i][ent] |= (enc[index++] & 0xff) << j;
            }
        }
    }

    /**
     * @return The byte encoding of this binary matrix
     */
    public byte[] encode() {
        int[][] a = matrix;
        // Length and byte order mirror the byte[] constructor.
        byte[] enc = new byte[8 + rows * ((cols + 7) >>> 3)];
        LittleEndianConversions.I2OSP(rows, enc, 0);
        LittleEndianConversions.I2OSP(cols, enc, 4);
        int ent = cols >>> 5;
        int rem = cols & 0x1f;
        int index = 8;
        for (int i = 0; i < rows; i++) {
            // write dense entries
            for (int j = 0; j < ent; j++) {
                LittleEndianConversions.I2OSP(a[i][j], enc, index);
                index += 4;
            }
            // write remaining bits
            for (int j = 0; j < rem; j += 8) {
                // Only ceil(rem/8) low bytes of the last word are written; its higher bits are not
                // encoded.
                enc[index++] = (byte) ((a[i][ent] >>> j) & 0xff);
            }
        }
        return enc;
    }

    /**
     * Compares this matrix with another object for equality. This matrix is
     * equal to the other object if and only if the other object is a
     * {@link BinaryMatrix} with identical structure ((number of rows and
     * columns) and matrix entries.
     *
     * @param other The other object.
     * @return True if the objects are equal.
     */
    @Override
    public boolean equals(Object other) {

        if (!(other instanceof BinaryMatrix)) {
            return false;
        }
        BinaryMatrix otherMatrix = (BinaryMatrix) other;
        // compare matrix structure first
        if (rows != otherMatrix.rows || cols != otherMatrix.cols
                || wordsPerRow != otherMatrix.wordsPerRow) {
            return false;
        }
        // compare matrix entries
        for (int i = 0; i < rows; i++) {
            // Whole words are compared, so stored bits past cols affect equality.
            if (!IntUtils.equals(matrix[i], otherMatrix.matrix[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a hashcode value based on the matrix structure and the
     * entries.
     *
     * @return A hashcode for this matrix.
     */
    @Override
    public int hashCode() {
        // Mixes the same fields equals compares, so equal matrices hash alike.
        int hash = ((rows * 31) + cols) * 31 + wordsPerRow;
        for (int i = 0; i < rows; i++) {
            hash *= 31;
            hash += Arrays.hashCode(matrix[i]);
        }
        return hash;
    }

    /**
     * @return A string representing this binary matrix.
     */
    @Override
    public String toString() {
        // compute number of full int words per row
        int rf = (cols & 0x1f) == 0 ? wordsPerRow : wordsPerRow - 1;
        StringBuffer str = new StringBuffer();
        for (int i = 0; i < rows; i++) {
            str.append(i + ": ");
            int j;
            // When cols is a multiple of 32, the last word is full and printed here; the
            // partial-word loop then prints nothing.
            for (j = 0; j < rf; j++) {
                // Bits print from lowest to highest, so column 0 is leftmost.
                for (int idx = 0; idx < 32; idx++) {
                    if (((matrix[i][j] >>> idx) & 1) == 0) {
                        str.append('0');
                    } else {
                        str.append('1');
                    }
                }
                str.append(' ');
            }
            // last word, if not a full word
            for (int idx = 0; idx < (cols & 0x1f); idx++) {
                if (((matrix[i][j] >>> idx) & 1) == 0) {
                    str.append('0');
                } else {
                    str.append('1');
                }
            }
            str.append('\n');
        }
        return str.toString();
    }
}

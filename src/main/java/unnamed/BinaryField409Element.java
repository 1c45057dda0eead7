/*
 * Represents an element of the binary field of 409-bit polynomials as seven 64-bit words, least
 * significant word first, and implements the field operations on it. Addition is a word-wise XOR
 * done here. Multiplication, squaring, square root, adding one and reduction go to SecT409Field,
 * and each operation returns a new element around a freshly allocated result array. Inversion is a
 * chain of squarings and multiplications, and division multiplies by that inverse.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.custom.sec.SecT409Field;
import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Pack;

public final class BinaryField409Element extends ByteTaggedBase {
    /**
     * Seven words give 448 bits, enough for the 409 used. The array passed to the constructor is
     * stored without copying, so callers must not change it afterwards.
     */
    public final long[] words;

    public BinaryField409Element(long[] words) {
        super((byte) 18);
        this.words = words;
    }

    public BinaryField409Element(BigInteger x) {
        super((byte) 18);
        // Accepts only non-negative values of at most 409 bits; null, negative or longer values go
        // to Preconditions2.fail instead.
        if (x != null && x.signum() >= 0 && x.bitLength() <= 409) {
            this.words = Nat.fromBigInteger64(409, x);
        } else {
            Preconditions2.fail("x value invalid for SecT409FieldElement");
            // not reached
            throw null;
        }
    }

    @Override
    public final boolean isZero() {
        // The element is zero only when all seven words are zero.
        for (int i = 0; i < 7; ++i) {
            if (this.words[i] != 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int getFieldSize() {
        return 409;
    }

    @Override
    public final ECFieldElement multiply(ECFieldElement other) {
        long[] product = new long[7];
        BinaryField409Element that = (BinaryField409Element) other;
        // SecT409Field.multiply writes the reduced product into the fresh seven-word array.
        SecT409Field.multiply(this.words, that.words, product);
        return new BinaryField409Element(product);
    }

    @Override
    public final ECFieldElement square() {
        long[] result = new long[7];
        // Thirteen words hold the unreduced square, of degree up to 816. Because this buffer
        // starts zeroed, squareAddToExt leaves exactly the square, which reduce then folds back
        // into seven words.
        long[] wide = new long[13];
        SecT409Field.squareAddToExt(this.words, wide);
        SecT409Field.reduce(wide, result);
        return new BinaryField409Element(result);
    }

    @Override
    public final ECFieldElement sqrt() {
        long[] z = new long[7];
        SecT409Field.sqrt(this.words, z);
        return new BinaryField409Element(z);
    }

    @Override
    public final BigInteger toBigInteger() {
        // 56 bytes hold all seven words; the sign argument 1 below keeps the result non-negative.
        byte[] bytes = new byte[56];
        for (int i = 0; i < 7; i++) {
            long word = this.words[i];
            if (word != 0L) {
                // Word i lands at byte offset (6 − i) × 8, so words[0] fills bytes 48 to 55 as the
                // lowest bits and words[6] fills bytes 0 to 7. Zero words are skipped because the
                // buffer is already zero there.
                int start = (6 - i) << 3;
                Pack.longToBigEndian(word, bytes, start);
            }
        }
        return new BigInteger(1, bytes);
    }

    @Override
    public final String getFieldName() {
        return "SecT409Field";
    }

    @Override
    public final boolean equals(Object that) {
        if (that == this) {
            return true;
        } else if (!(that instanceof BinaryField409Element)) {
            return false;
        } else {
            BinaryField409Element other = (BinaryField409Element) that;

            // Compares all seven words, starting from the highest.
            for (int i = 6; i >= 0; --i) {
                if (this.words[i] != other.words[i]) {
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public final ECFieldElement add(ECFieldElement other) {
        BinaryField409Element that = (BinaryField409Element) other;
        // Adding binary polynomials has no carries, so each word is the XOR of the matching words.
        long[] sum = new long[]{this.words[0] ^ that.words[0], this.words[1] ^ that.words[1], this.words[2] ^ that.words[2], this.words[3] ^ that.words[3], this.words[4] ^ that.words[4], this.words[5] ^ that.words[5], this.words[6] ^ that.words[6]};
        return new BinaryField409Element(sum);
    }

    @Override
    public final ECFieldElement addOne() {
        long[] z = new long[7];
        SecT409Field.addOne(this.words, z);
        return new BinaryField409Element(z);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the seven words that equals compares, so equal elements hash alike.
        return Arrays.hashCode(this.words, 0, 7) ^ 4090087;
    }

    @Override
    public final ECFieldElement divide(ECFieldElement other) {
        // Dividing by zero reaches the zero case in invert.
        return this.multiply(other.invert());
    }

    @Override
    public final ECFieldElement subtract(ECFieldElement other) {
        // In a binary field subtracting is adding.
        return this.add(other);
    }

    @Override
    public final ECFieldElement invert() {
        long[] result = new long[7];

        // The loop only checks whether some word is non-zero. The first non-zero word starts the
        // inversion of the whole element, while zero, which has no inverse, falls through to
        // Unreachable.noWhenBranchMatched.
        for (int i = 0; i < 7; ++i) {
            long[] acc;
            long[] tmp;
            long[] saved;
            long[] wide;
            if (this.words[i] != 0L) {
                acc = new long[7];
                tmp = new long[7];
                saved = new long[7];
                wide = new long[13];
                // By Fermat's little theorem in this field the inverse is x raised to 2^409 − 2,
                // built by an addition chain. After the first squaring acc holds exponent 2, and
                // each squareN by k followed by a multiply doubles the run of one bits, giving
                // exponents 6, 14, 126 and so on.
                SecT409Field.squareAddToExt(this.words, wide);
                SecT409Field.reduce(wide, acc);
                SecT409Field.squareN(acc, 1, tmp);
                SecT409Field.multiply(acc, tmp, acc);
                SecT409Field.squareN(tmp, 1, tmp);
                SecT409Field.multiply(acc, tmp, acc);
                SecT409Field.squareN(acc, 3, tmp);
                SecT409Field.multiply(acc, tmp, acc);
                SecT409Field.squareN(acc, 6, tmp);
                SecT409Field.multiply(acc, tmp, acc);
                SecT409Field.squareN(acc, 12, tmp);
                // saved keeps exponent 2 × (2^24 − 1), which is 24 one bits followed by a zero,
                // for reuse at the end.
                SecT409Field.multiply(acc, tmp, saved);
                // From here acc goes through exponents 2^25 × (2^48 − 1), 2^25 × (2^96 − 1), 2^25
                // × (2^192 − 1) and 2^25 × (2^384 − 1).
                SecT409Field.squareN(saved, 24, acc);
                SecT409Field.squareN(acc, 24, tmp);
                SecT409Field.multiply(acc, tmp, acc);
                SecT409Field.squareN(acc, 48, tmp);
                SecT409Field.multiply(acc, tmp, acc);
                SecT409Field.squareN(acc, 96, tmp);
                SecT409Field.multiply(acc, tmp, acc);
                SecT409Field.squareN(acc, 192, tmp);
                SecT409Field.multiply(acc, tmp, acc);
                // Adding saved's exponent gives 2^409 − 2^25 + 2^25 − 2 = 2^409 − 2, the inverse.
                SecT409Field.multiply(acc, saved, result);
                return new BinaryField409Element(result);
            }
        }

        Unreachable.noWhenBranchMatched();
        return null;
    }

    @Override
    public final ECFieldElement negate() {
        // In characteristic two every element is its own additive inverse.
        return this;
    }

    @Override
    public final boolean isOne() {
        // One is the polynomial with only the lowest bit set.
        if (this.words[0] != 1L) {
            return false;
        } else {
            for (int i = 1; i < 7; ++i) {
                if (this.words[i] != 0L) {
                    return false;
                }
            }

            return true;
        }
    }
}

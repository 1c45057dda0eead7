package unnamed;

import java.math.BigInteger;

/**
 * A 409-bit value held in 7 longs (448 bits), lowest word first. For values built from a
 * BigInteger, the top 39 bits of words[6] are zero.
 */
public final class BinaryField409Element extends ByteTaggedBase {
    public final long[] words;

    /**
     * Stores the array as given, neither copied nor checked. Callers must pass 7 words and not
     * change them afterwards.
     */
    public BinaryField409Element(long[] words) {
        super((byte) 18);
        this.words = words;
    }

    public BinaryField409Element(BigInteger x) {
        super((byte) 18);
        // Accepts only non-null, non-negative values of at most 409 bits.
        if (x != null && x.signum() >= 0 && x.bitLength() <= 409) {
            this.words = LongArrays.fromBigInteger(409, x);
        } else {
            Preconditions2.illegalArgument("x value invalid for SecT409FieldElement");
            // not reached
            throw null;
        }
    }

    @Override
    public final boolean isZero() {
        for (int i = 0; i < 7; ++i) {
            if (this.words[i] != 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final ByteTagBase multiply(ByteTagBase other) {
        long[] product = new long[7];
        BinaryField409Element that = (BinaryField409Element) other;
        Assertions.multiply(this.words, that.words, product);
        return new BinaryField409Element(product);
    }

    @Override
    public final ByteTagBase square() {
        long[] result = new long[7];
        // A squared 409-bit value has up to 817 bits, so 13 words (832 bits) hold it before
        // reduction.
        long[] wide = new long[13];
        Assertions.squareWide(this.words, wide);
        Assertions.reduce(wide, result);
        return new BinaryField409Element(result);
    }

    @Override
    public final BigInteger toBigInteger() {
        byte[] bytes = new byte[56];
        for (int i = 0; i < 7; i++) {
            long word = this.words[i];
            if (word != 0L) {
                // words[i] goes to byte offset (6 - i) * 8, e.g. words[0] to bytes 48..55, so the
                // output is big-endian. Zero words are skipped because the buffer starts zeroed.
                int start = (6 - i) << 3;
                CommonHelpers.putLongBigEndian(word, start, bytes);
            }
        }
        // Signum 1 keeps the result non-negative even when the top byte's high bit is set.
        return new BigInteger(1, bytes);
    }

    @Override
    public final boolean equals(Object that) {
        if (that == this) {
            return true;
        } else if (!(that instanceof BinaryField409Element)) {
            return false;
        } else {
            BinaryField409Element other = (BinaryField409Element) that;

            for (int i = 6; i >= 0; --i) {
                if (this.words[i] != other.words[i]) {
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public final ByteTagBase add(ByteTagBase other) {
        BinaryField409Element that = (BinaryField409Element) other;
        // Addition is word-wise XOR, so every element added to itself gives zero.
        long[] sum = new long[]{this.words[0] ^ that.words[0], this.words[1] ^ that.words[1], this.words[2] ^ that.words[2], this.words[3] ^ that.words[3], this.words[4] ^ that.words[4], this.words[5] ^ that.words[5], this.words[6] ^ that.words[6]};
        return new BinaryField409Element(sum);
    }

    @Override
    public final int hashCode() {
        return AsnUtils.hash(this.words, 7) ^ 4090087;
    }

    @Override
    public final ByteTagBase divide(ByteTagBase other) {
        // Dividing by zero reaches invert's failure path.
        return this.multiply(other.invert());
    }

    @Override
    public final ByteTagBase invert() {
        long[] result = new long[7];

        // The loop only checks for a non-zero word. Zero has no inverse and falls through to
        // Unreachable.raise.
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
                Assertions.squareWide(this.words, wide);
                Assertions.reduce(wide, acc);
                // The squaring counts 1, 1, 3, 6, 12, 24, 24, 48, 96, 192 add up to 407, giving
                // 408 with the first square.
                Assertions.squareN(acc, tmp, 1);
                Assertions.multiply(acc, tmp, acc);
                Assertions.squareN(tmp, tmp, 1);
                Assertions.multiply(acc, tmp, acc);
                Assertions.squareN(acc, tmp, 3);
                Assertions.multiply(acc, tmp, acc);
                Assertions.squareN(acc, tmp, 6);
                Assertions.multiply(acc, tmp, acc);
                Assertions.squareN(acc, tmp, 12);
                // saved keeps this intermediate for the final multiply, so it must not be reused
                // as scratch before then.
                Assertions.multiply(acc, tmp, saved);
                Assertions.squareN(saved, acc, 24);
                Assertions.squareN(acc, tmp, 24);
                Assertions.multiply(acc, tmp, acc);
                Assertions.squareN(acc, tmp, 48);
                Assertions.multiply(acc, tmp, acc);
                Assertions.squareN(acc, tmp, 96);
                Assertions.multiply(acc, tmp, acc);
                Assertions.squareN(acc, tmp, 192);
                Assertions.multiply(acc, tmp, acc);
                Assertions.multiply(acc, saved, result);
                return new BinaryField409Element(result);
            }
        }

        Unreachable.raise();
        return null;
    }

    @Override
    public final boolean isOne() {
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

package unnamed;

import java.math.BigInteger;

/**
 * A 131-bit value held in three 64-bit words, 192 bits in all.
 */
public final class BinaryField131Element extends ByteTagBase {
    public final long[] words;

    /**
     * The array is kept as given, not copied; changing it changes this element.
     */
    public BinaryField131Element(long[] words) {
        super((byte) 18);
        this.words = words;
    }

    public BinaryField131Element(BigInteger x) {
        super((byte) 18);
        // Rejects null, negatives and values wider than 131 bits.
        if (x == null || x.signum() < 0 || x.bitLength() > 131) {
            Preconditions2.invalidArgument("x value invalid for SecT131FieldElement");
            throw null;
        }
        this.words = LongArrays.fromBigInteger(131, x);
    }

    @Override
    public final boolean isZero() {
        return BluetoothConstants.isZeroWords(words);
    }

    @Override
    public final FieldElementBase multiply(FieldElementBase val) {
        long[] z = new long[3];
        long[] r = ((BinaryField131Element) val).words;
        SupportUtils.multiply(this.words, r, z);
        return new BinaryField131Element(z);
    }

    @Override
    public final FieldElementBase square() {
        long[] z = new long[3];
        // The square needs five words before it is reduced to three.
        long[] tt = new long[5];
        SupportUtils.square(this.words, tt);
        SupportUtils.reduce(tt, z);
        return new BinaryField131Element(z);
    }

    @Override
    public final BigInteger toBigInteger() {
        return BluetoothConstants.toBigIntegerWords(this.words);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BinaryField131Element)) {
            return false;
        }
        long[] other1 = ((BinaryField131Element) other).words;
        // Reads three words from the other array; both must hold at least three.
        for (int i = 2; i >= 0; i--) {
            if (this.words[i] != other1[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final FieldElementBase add(FieldElementBase val) {
        long[] r = ((BinaryField131Element) val).words;
        long[] w1 = this.words;
        // Addition is XOR of the words, so every element is its own negative.
        long[] z = {w1[0] ^ r[0], w1[1] ^ r[1], w1[2] ^ r[2]};
        return new BinaryField131Element(z);
    }

    @Override
    public final int hashCode() {
        // Depends only on the words, so equal elements hash alike.
        return AsnUtils.hashLongs(this.words, 3) ^ 0x202f8;
    }

    @Override
    public final FieldElementBase divide(FieldElementBase val) {
        // Dividing by zero reaches invert's zero case.
        return multiply(val.invert());
    }

    // Inverts by a fixed chain of repeated squarings and multiplications.
    @Override
    public final FieldElementBase invert() {
        long[] z = new long[3];
        long[] x1 = this.words;
        // Zero has no inverse and goes to Unreachable.fail instead.
        if (!BluetoothConstants.isZeroWords(x1)) {
            long[] x2 = new long[3];
            long[] t15 = new long[3];
            long[] tt = new long[5];
            // Exponents grow as 2^k - 1 for k = 2, 4, 8, 16, 32, 64, 65, 130; the last square
            // gives 2^131 - 2, the inverse of a nonzero element.
            SupportUtils.square(x1, tt);
            SupportUtils.reduce(tt, x2);
            SupportUtils.multiply(x2, x1, x2);
            SupportUtils.squareRepeated(x2, t15, 2);
            SupportUtils.multiply(t15, x2, t15);
            SupportUtils.squareRepeated(t15, x2, 4);
            SupportUtils.multiply(x2, t15, x2);
            SupportUtils.squareRepeated(x2, t15, 8);
            SupportUtils.multiply(t15, x2, t15);
            SupportUtils.squareRepeated(t15, x2, 16);
            SupportUtils.multiply(x2, t15, x2);
            SupportUtils.squareRepeated(x2, t15, 32);
            SupportUtils.multiply(t15, x2, t15);
            long[] tt2 = new long[5];
            SupportUtils.square(t15, tt2);
            SupportUtils.reduce(tt2, t15);
            SupportUtils.multiply(t15, x1, t15);
            SupportUtils.squareRepeated(t15, x2, 65);
            SupportUtils.multiply(x2, t15, x2);
            long[] tt3 = new long[5];
            SupportUtils.square(x2, tt3);
            SupportUtils.reduce(tt3, z);
            return new BinaryField131Element(z);
        }
        Unreachable.fail();
        return null;
    }

    @Override
    public final boolean isOne() {
        long[] words = this.words;
        // One means word 0 is 1 and the other two are 0.
        if (words[0] == 1L) {
            for (int i = 1; i < 3; i++) {
                if (words[i] != 0L) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}

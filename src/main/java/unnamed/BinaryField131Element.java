/*
 * Implements arithmetic on elements of a binary field of 131-bit polynomials, each held as three
 * 64-bit words with the lowest-order word first. Every operation allocates a fresh three-word
 * result and leaves its operands untouched. Multiplication, squaring, reduction and square roots
 * go to SecT131Field, while addition is a plain XOR. Division and inversion are built from
 * multiply and repeated squaring. An operand of another ECFieldElement type is cast and fails with
 * ClassCastException.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.custom.sec.SecT131Field;
import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat192;
import org.bouncycastle.util.Arrays;

public final class BinaryField131Element extends ECFieldElement.AbstractF2m {
    /**
     * Held without copying, so an array passed to the constructor must not be changed afterwards.
     */
    public final long[] words;

    public BinaryField131Element(long[] words) {
        this.words = words;
    }

    public BinaryField131Element(BigInteger x) {
        // Accepts only non-negative values of at most 131 bits; 2^131 has bitLength 132 and is
        // rejected.
        if (x == null || x.signum() < 0 || x.bitLength() > 131) {
            Preconditions2.fail("x value invalid for SecT131FieldElement");
            throw null;
        }
        // For 131 bits this yields three words, the third holding only the top three bits (131 =
        // 64 + 64 + 3).
        this.words = Nat.fromBigInteger64(131, x);
    }

    @Override
    public final boolean isZero() {
        return Nat192.isZero64(words);
    }

    @Override
    public final ECFieldElement multiply(ECFieldElement val) {
        long[] z = new long[3];
        long[] r = ((BinaryField131Element) val).words;
        SecT131Field.multiply(this.words, r, z);
        return new BinaryField131Element(z);
    }

    @Override
    public final ECFieldElement square() {
        long[] z = new long[3];
        // The square of a 131-bit polynomial can reach 261 bits, which needs five words before
        // reduce folds it back into three.
        long[] tt = new long[5];
        SecT131Field.squareAddToExt(this.words, tt);
        SecT131Field.reduce(tt, z);
        return new BinaryField131Element(z);
    }

    @Override
    public final BigInteger toBigInteger() {
        return Nat192.toBigInteger64(this.words);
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
        for (int i = 2; i >= 0; i--) {
            if (this.words[i] != other1[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final ECFieldElement add(ECFieldElement val) {
        long[] r = ((BinaryField131Element) val).words;
        long[] w1 = this.words;
        // Coefficients add modulo 2, so each word pair is XORed and no carries arise.
        long[] z = {w1[0] ^ r[0], w1[1] ^ r[1], w1[2] ^ r[2]};
        return new BinaryField131Element(z);
    }

    @Override
    public final int hashCode() {
        // Depends only on the three words, so elements that are equal also hash equal.
        return Arrays.hashCode(this.words, 0, 3) ^ 0x202f8;
    }

    @Override
    public final ECFieldElement divide(ECFieldElement val) {
        // a / b is computed as a times the inverse of b.
        return multiply(val.invert());
    }

    // Inverts by a fixed chain of repeated squarings and multiplications.
    @Override
    public final ECFieldElement invert() {
        long[] z = new long[3];
        long[] x1 = this.words;
        // Zero has no inverse, so the chain runs only for nonzero values.
        if (!Nat192.isZero64(x1)) {
            long[] x2 = new long[3];
            long[] t15 = new long[3];
            long[] tt = new long[5];
            // The chain builds x raised to 2^k − 1 for k = 2, 4, 8, 16, 32, 64, then 65 and 130;
            // the last squaring gives x^(2^131 − 2), which is the inverse of x in this field.
            SecT131Field.squareAddToExt(x1, tt);
            SecT131Field.reduce(tt, x2);
            SecT131Field.multiply(x2, x1, x2);
            SecT131Field.squareN(x2, 2, t15);
            SecT131Field.multiply(t15, x2, t15);
            SecT131Field.squareN(t15, 4, x2);
            SecT131Field.multiply(x2, t15, x2);
            SecT131Field.squareN(x2, 8, t15);
            SecT131Field.multiply(t15, x2, t15);
            SecT131Field.squareN(t15, 16, x2);
            SecT131Field.multiply(x2, t15, x2);
            SecT131Field.squareN(x2, 32, t15);
            SecT131Field.multiply(t15, x2, t15);
            long[] tt2 = new long[5];
            SecT131Field.squareAddToExt(t15, tt2);
            SecT131Field.reduce(tt2, t15);
            SecT131Field.multiply(t15, x1, t15);
            SecT131Field.squareN(t15, 65, x2);
            SecT131Field.multiply(x2, t15, x2);
            long[] tt3 = new long[5];
            SecT131Field.squareAddToExt(x2, tt3);
            SecT131Field.reduce(tt3, z);
            return new BinaryField131Element(z);
        }
        Unreachable.noWhenBranchMatched();
        return null;
    }

    @Override
    public final boolean isOne() {
        long[] words = this.words;
        // The element one is the word pattern {1, 0, 0}.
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

    // The members below are the ones R8 dropped (nothing called them) and the served base asks
    // for; they do what Bouncy Castle's SecT131FieldElement does.
    @Override
    public final String getFieldName() {
        return "SecT131Field";
    }

    @Override
    public final int getFieldSize() {
        return 131;
    }

    @Override
    public final ECFieldElement addOne() {
        long[] z = new long[3];
        // Adding one flips only the lowest coefficient bit and copies the other words.
        SecT131Field.addOne(this.words, z);
        return new BinaryField131Element(z);
    }

    @Override
    public final ECFieldElement subtract(ECFieldElement val) {
        // In a binary field subtracting is adding.
        return add(val);
    }

    @Override
    public final ECFieldElement negate() {
        // Every element is its own negative in characteristic 2; returning this works because no
        // method here writes to words.
        return this;
    }

    @Override
    public final ECFieldElement sqrt() {
        long[] z = new long[3];
        // In a binary field every element has exactly one square root.
        SecT131Field.sqrt(this.words, z);
        return new BinaryField131Element(z);
    }
}

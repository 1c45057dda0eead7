/*
 * Represents an element of the degree-239 binary field as four 64-bit words, delegating arithmetic
 * to Bouncy Castle's SecT239Field and Nat256 routines. Each operation writes into a fresh
 * four-word array and returns a new element, so no operand's words are written by arithmetic.
 * Addition and subtraction are word-wise XOR, negation returns the element itself, and division
 * multiplies by the inverse. Operands are cast to this class, so mixing in another field element
 * type throws ClassCastException.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.custom.sec.SecT239Field;
import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat256;
import org.bouncycastle.util.Arrays;

public final class Sect239FieldElement extends ByteTaggedBase {
    public final long[] words;

    public Sect239FieldElement(BigInteger value) {
        super((byte) 18);
        // Accepts only non-negative values of at most 239 bits; null, negative or wider values go
        // to the failure path.
        if (value == null || value.signum() < 0 || value.bitLength() > 239) {
            Preconditions2.fail("x value invalid for SecT239FieldElement");
            throw null;
        }
        // 239 bits need four 64-bit words, since 3 × 64 = 192 is too few.
        this.words = Nat.fromBigInteger64(239, value);
    }

    public Sect239FieldElement(long[] words) {
        super((byte) 18);
        // Stores the array itself, not a copy, so later writes to that array change this element.
        this.words = words;
    }

    @Override
    public ECFieldElement add(ECFieldElement element) {
        long[] other = ((Sect239FieldElement) element).words;
        long w0 = other[0];
        long w1 = other[1];
        long w2 = other[2];
        long w3 = other[3];
        long[] x = this.words;
        // Characteristic-two addition has no carries, so each word is XORed: words 0b1010 and
        // 0b0110 give 0b1100.
        return new Sect239FieldElement(new long[]{w0 ^ x[0], w1 ^ x[1], w2 ^ x[2], w3 ^ x[3]});
    }

    @Override
    public ECFieldElement addOne() {
        long[] result = new long[4];
        SecT239Field.addOne(this.words, result);
        return new Sect239FieldElement(result);
    }

    @Override
    public ECFieldElement divide(ECFieldElement element) {
        return multiply(element.invert());
    }

    @Override
    public ECFieldElement subtract(ECFieldElement element) {
        // In a binary field subtracting is adding.
        return add(element);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Sect239FieldElement)) {
            return false;
        }
        // Equal exactly when all four words match.
        return Nat256.eq64(this.words, ((Sect239FieldElement) obj).words);
    }

    public int hashCode() {
        // Hashes the four words and XORs in a fixed constant.
        return Arrays.hashCode(this.words, 0, 4) ^ 0x16caffe;
    }

    @Override
    public String getFieldName() {
        return "SecT239Field";
    }

    @Override
    public ECFieldElement invert() {
        long[] result = new long[4];
        long[] x = this.words;
        // Zero has no inverse, so the exponent chain runs only for nonzero elements.
        if (!Nat256.isZero64(x)) {
            long[] t1 = new long[4];
            long[] t2 = new long[4];
            // The chain raises x to 2^239 − 2, which is the inverse because every nonzero element
            // satisfies x^(2^239 − 1) = 1; below, "e" names the exponent the register holds, with
            // t1 now at 2^1 after one squaring.
            SecT239Field.square(x, t1);
            SecT239Field.multiply(t1, x, t1);
            SecT239Field.square(t1, t1);
            // t1 holds e = 2^3 − 1 after two square-and-multiply steps.
            SecT239Field.multiply(t1, x, t1);
            SecT239Field.squareN(t1, 3, t2);
            // Three squarings shift the exponent by 3 bits, and multiplying by t1 fills them: e =
            // 2^6 − 1.
            SecT239Field.multiply(t2, t1, t2);
            SecT239Field.square(t2, t2);
            // t2 holds e = 2^7 − 1.
            SecT239Field.multiply(t2, x, t2);
            SecT239Field.squareN(t2, 7, t1);
            // t1 holds e = 2^14 − 1.
            SecT239Field.multiply(t1, t2, t1);
            SecT239Field.squareN(t1, 14, t2);
            // t2 holds e = 2^28 − 1.
            SecT239Field.multiply(t2, t1, t2);
            SecT239Field.square(t2, t2);
            // t2 holds e = 2^29 − 1.
            SecT239Field.multiply(t2, x, t2);
            SecT239Field.squareN(t2, 29, t1);
            // t1 holds e = 2^58 − 1.
            SecT239Field.multiply(t1, t2, t1);
            SecT239Field.square(t1, t1);
            // t1 holds e = 2^59 − 1.
            SecT239Field.multiply(t1, x, t1);
            SecT239Field.squareN(t1, 59, t2);
            // t2 holds e = 2^118 − 1.
            SecT239Field.multiply(t2, t1, t2);
            SecT239Field.square(t2, t2);
            // t2 holds e = 2^119 − 1.
            SecT239Field.multiply(t2, x, t2);
            SecT239Field.squareN(t2, 119, t1);
            // t1 holds e = 2^238 − 1.
            SecT239Field.multiply(t1, t2, t1);
            // One more squaring gives e = 2^239 − 2, the inverse.
            SecT239Field.square(t1, result);
            return new Sect239FieldElement(result);
        }
        Unreachable.noWhenBranchMatched();
        return null;
    }

    @Override
    public ECFieldElement negate() {
        // In characteristic two, x + x = 0, so every element is its own negation.
        return this;
    }

    @Override
    public boolean isOne() {
        return Nat256.isOne64(this.words);
    }

    @Override
    public boolean isZero() {
        return Nat256.isZero64(this.words);
    }

    @Override
    public int getFieldSize() {
        return 239;
    }

    @Override
    public ECFieldElement multiply(ECFieldElement element) {
        long[] result = new long[4];
        SecT239Field.multiply(this.words, ((Sect239FieldElement) element).words, result);
        return new Sect239FieldElement(result);
    }

    @Override
    public BigInteger toBigInteger() {
        return Nat256.toBigInteger64(this.words);
    }

    @Override
    public ECFieldElement square() {
        long[] result = new long[4];
        SecT239Field.square(this.words, result);
        return new Sect239FieldElement(result);
    }

    @Override
    public ECFieldElement sqrt() {
        long[] result = new long[4];
        // In a binary field every element has exactly one square root.
        SecT239Field.sqrt(this.words, result);
        return new Sect239FieldElement(result);
    }
}

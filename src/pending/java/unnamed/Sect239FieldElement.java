package unnamed;

import java.math.BigInteger;

/**
 * Element of the binary field with 239-bit values, held in four 64-bit words.
 */
public final class Sect239FieldElement extends ByteTaggedBase {
    public final long[] words;

    public Sect239FieldElement(BigInteger value) {
        super((byte) 18);
        // Rejects null, negative, or wider than 239 bits. The throw ends construction even if fail
        // returns.
        if (value == null || value.signum() < 0 || value.bitLength() > 239) {
            Preconditions4.fail("x value invalid for SecT239FieldElement");
            throw null;
        }
        this.words = LongArrays.fromBigInteger(239, value);
    }

    /**
     * Keeps the array without checks or copying, so later writes to it change this element.
     */
    public Sect239FieldElement(long[] words) {
        super((byte) 18);
        this.words = words;
    }

    @Override
    public ByteTagBase add(ByteTagBase element) {
        long[] other = ((Sect239FieldElement) element).words;
        long w0 = other[0];
        long w1 = other[1];
        long w2 = other[2];
        long w3 = other[3];
        long[] x = this.words;
        // Addition in characteristic 2 is word-wise XOR with no carry.
        return new Sect239FieldElement(new long[]{w0 ^ x[0], w1 ^ x[1], w2 ^ x[2], w3 ^ x[3]});
    }

    @Override
    public ByteTagBase divide(ByteTagBase element) {
        // a / b is a times the inverse of b, so dividing by zero fails in invert.
        return multiply(element.invert());
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Sect239FieldElement)) {
            return false;
        }
        return EditorNotifier.areEqual(this.words, ((Sect239FieldElement) obj).words);
    }

    public int hashCode() {
        return HashHelper.hash(this.words, 4) ^ 0x16caffe;
    }

    @Override
    public ByteTagBase invert() {
        long[] result = new long[4];
        long[] x = this.words;
        // Computes x^(2^239 - 2), which equals 1/x for nonzero x. The chain builds runs of 2, 3,
        // 6, 7, 14, 28, 29, 58, 59, 118, 119 and 238 one-bits, and the last square appends a zero
        // bit.
        if (!EditorNotifier.isZero(x)) {
            long[] t1 = new long[4];
            long[] t2 = new long[4];
            ComposeTextHelper.square(x, t1);
            ComposeTextHelper.multiply(t1, x, t1);
            ComposeTextHelper.square(t1, t1);
            ComposeTextHelper.multiply(t1, x, t1);
            ComposeTextHelper.squareN(t1, t2, 3);
            ComposeTextHelper.multiply(t2, t1, t2);
            ComposeTextHelper.square(t2, t2);
            ComposeTextHelper.multiply(t2, x, t2);
            ComposeTextHelper.squareN(t2, t1, 7);
            ComposeTextHelper.multiply(t1, t2, t1);
            ComposeTextHelper.squareN(t1, t2, 14);
            ComposeTextHelper.multiply(t2, t1, t2);
            ComposeTextHelper.square(t2, t2);
            ComposeTextHelper.multiply(t2, x, t2);
            ComposeTextHelper.squareN(t2, t1, 29);
            ComposeTextHelper.multiply(t1, t2, t1);
            ComposeTextHelper.square(t1, t1);
            ComposeTextHelper.multiply(t1, x, t1);
            ComposeTextHelper.squareN(t1, t2, 59);
            ComposeTextHelper.multiply(t2, t1, t2);
            ComposeTextHelper.square(t2, t2);
            ComposeTextHelper.multiply(t2, x, t2);
            ComposeTextHelper.squareN(t2, t1, 119);
            ComposeTextHelper.multiply(t1, t2, t1);
            ComposeTextHelper.square(t1, result);
            return new Sect239FieldElement(result);
        }
        ErrorReporter2.fail();
        return null;
    }

    @Override
    public boolean isOne() {
        return EditorNotifier.isOne(this.words);
    }

    @Override
    public boolean isZero() {
        return EditorNotifier.isZero(this.words);
    }

    @Override
    public ByteTagBase multiply(ByteTagBase element) {
        long[] result = new long[4];
        ComposeTextHelper.multiply(this.words, ((Sect239FieldElement) element).words, result);
        return new Sect239FieldElement(result);
    }

    @Override
    public BigInteger toBigInteger() {
        return EditorNotifier.toBigInteger(this.words);
    }

    @Override
    public ByteTagBase square() {
        long[] result = new long[4];
        ComposeTextHelper.square(this.words, result);
        return new Sect239FieldElement(result);
    }
}

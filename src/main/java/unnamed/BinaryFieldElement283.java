/*
 * Represents an element of a 283-bit binary field as five 64-bit limbs, least significant limb
 * first, and does most of the field arithmetic by handing the limbs to SecT283Field. Results go
 * into newly allocated limb arrays wrapped in new elements. Addition is limb-wise XOR, so subtract
 * equals add and negate returns the element itself, while divide multiplies by the inverse.
 * Operands passed in must be BinaryFieldElement283, because their limbs are read through a cast.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.custom.sec.SecT283Field;
import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Pack;

public final class BinaryFieldElement283 extends ByteTaggedBase {
    /**
     * Five longs give 320 bits of room for the 283 in use; limb 0 holds the lowest bits.
     */
    public final long[] limbs;

    public BinaryFieldElement283(long[] jArr) {
        super((byte) 18);
        this.limbs = jArr;
    }

    @Override
    public final boolean isZero() {
        for (int i = 0; i < 5; i++) {
            if (this.limbs[i] != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int getFieldSize() {
        return 283;
    }

    @Override
    public final ECFieldElement multiply(ECFieldElement other) {
        long[] jArr = new long[5];
        SecT283Field.multiply(this.limbs, ((BinaryFieldElement283) other).limbs, jArr);
        return new BinaryFieldElement283(jArr);
    }

    @Override
    public final ECFieldElement square() {
        long[] jArr = new long[5];
        SecT283Field.square(this.limbs, jArr);
        return new BinaryFieldElement283(jArr);
    }

    @Override
    public final ECFieldElement sqrt() {
        long[] jArr = new long[5];
        SecT283Field.sqrt(this.limbs, jArr);
        return new BinaryFieldElement283(jArr);
    }

    @Override
    public final BigInteger toBigInteger() {
        byte[] bArr = new byte[40];
        for (int i = 0; i < 5; i++) {
            long j = this.limbs[i];
            if (j != 0) {
                // (4 - i) << 3 puts limb i at byte offset 32 - 8i: limb 0 fills bytes 32 to 39,
                // the end of the big-endian array, and limb 4 fills bytes 0 to 7. Zero limbs are
                // skipped because the array starts out zeroed.
                Pack.longToBigEndian(j, bArr, 4 - i << 3);
            }
        }
        // Signum 1 keeps the value non-negative even if the high bit of the top byte were set.
        return new BigInteger(1, bArr);
    }

    @Override
    public final String getFieldName() {
        return "SecT283Field";
    }

    @Override
    public final ECFieldElement add(ECFieldElement other) {
        long[] jArr = ((BinaryFieldElement283) other).limbs;
        long[] jArr2 = this.limbs;
        long j = jArr2[0] ^ jArr[0];
        long j2 = jArr2[1] ^ jArr[1];
        long j3 = jArr2[2] ^ jArr[2];
        long j4 = jArr2[3] ^ jArr[3];
        long j5 = jArr2[4];
        long[] jArr3 = {j, j2, j3, j4, j5 ^ jArr[4]};
        return new BinaryFieldElement283(jArr3);
    }

    @Override
    public final ECFieldElement addOne() {
        long[] jArr = new long[5];
        SecT283Field.addOne(this.limbs, jArr);
        return new BinaryFieldElement283(jArr);
    }

    @Override
    public final ECFieldElement divide(ECFieldElement other) {
        return multiply(other.invert());
    }

    @Override
    public final ECFieldElement subtract(ECFieldElement other) {
        // In a binary field subtracting is adding.
        return add(other);
    }

    @Override
    public final ECFieldElement negate() {
        return this;
    }

    @Override
    public final ECFieldElement invert() {
        long[] jArr4 = new long[5];
        // The loop only looks for a non-zero limb. A zero element has no inverse and falls through
        // to the Unreachable call after the loop.
        for (int i = 0; i < 5; i++) {
            long[] jArr5 = this.limbs;
            if (jArr5[i] != 0) {
                long[] jArr6 = new long[5];
                long[] jArr7 = new long[5];
                // Computes x^(2^283 - 2), which is the inverse of x because every non-zero x
                // satisfies x^(2^283 - 1) = 1. The chain builds exponents of the form 2^k - 1:
                // squaring k times and then multiplying by the 2^k - 1 value doubles k, and one
                // square followed by a multiply by x adds 1. Here k goes 2, 4, 8, 16, 17, 34, 35,
                // 70, 140, 141, 282, and the final square turns 2^282 - 1 into 2^283 - 2.
                SecT283Field.square(jArr5, jArr6);
                SecT283Field.multiply(jArr6, jArr5, jArr6);
                SecT283Field.squareN(jArr6, 2, jArr7);
                SecT283Field.multiply(jArr7, jArr6, jArr7);
                SecT283Field.squareN(jArr7, 4, jArr6);
                SecT283Field.multiply(jArr6, jArr7, jArr6);
                SecT283Field.squareN(jArr6, 8, jArr7);
                SecT283Field.multiply(jArr7, jArr6, jArr7);
                SecT283Field.square(jArr7, jArr7);
                SecT283Field.multiply(jArr7, jArr5, jArr7);
                SecT283Field.squareN(jArr7, 17, jArr6);
                SecT283Field.multiply(jArr6, jArr7, jArr6);
                SecT283Field.square(jArr6, jArr6);
                SecT283Field.multiply(jArr6, jArr5, jArr6);
                SecT283Field.squareN(jArr6, 35, jArr7);
                SecT283Field.multiply(jArr7, jArr6, jArr7);
                SecT283Field.squareN(jArr7, 70, jArr6);
                SecT283Field.multiply(jArr6, jArr7, jArr6);
                SecT283Field.square(jArr6, jArr6);
                SecT283Field.multiply(jArr6, jArr5, jArr6);
                SecT283Field.squareN(jArr6, 141, jArr7);
                SecT283Field.multiply(jArr7, jArr6, jArr7);
                SecT283Field.square(jArr7, jArr4);
                return new BinaryFieldElement283(jArr4);
            }
        }
        Unreachable.noWhenBranchMatched();
        return null;
    }

    @Override
    public final boolean isOne() {
        long[] jArr = this.limbs;
        // One means limb 0 is exactly 1 and every higher limb is 0.
        if (jArr[0] == 1) {
            for (int i = 1; i < 5; i++) {
                if (jArr[i] != 0) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof BinaryFieldElement283)) {
                return false;
            }
            long[] jArr = ((BinaryFieldElement283) obj).limbs;
            // Compares all five limbs; an element of another class is never equal.
            for (int i = 4; i >= 0; i--) {
                if (this.limbs[i] != jArr[i]) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.limbs, 0, 5) ^ 0x2b33ab;
    }

    public BinaryFieldElement283(BigInteger bigInteger) {
        super((byte) 18);
        // Only non-null, non-negative values at most 283 bits long are accepted.
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.bitLength() > 283) {
            Preconditions2.fail("x value invalid for SecT283FieldElement");
            throw null;
        }
        this.limbs = Nat.fromBigInteger64(283, bigInteger);
    }
}

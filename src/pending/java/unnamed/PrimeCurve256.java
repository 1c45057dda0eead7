/*
 * Defines a prime-field curve with 256-bit elements. Its constructor sets the coefficients, an
 * order parsed from hex and a cofactor of 1, and the curve supports only coordinate system 2.
 * Points and field elements come from PrimeCurvePoint256 and PrimeFieldElement256.
 */
package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class PrimeCurve256 extends CurveBase {
    public static final BigInteger curveOrder = PrimeFieldElement256.MODULUS;
    public final PrimeCurvePoint256 infinityPoint;

    static {
        new PrimeFieldElement256(CurveConstants.preloadValue);
    }

    public PrimeCurve256() {
        super(curveOrder);
        this.infinityPoint = new PrimeCurvePoint256(this, null, null);
        this.coefficientA = new PrimeFieldElement256(CurveConstants.coefficient);
        this.coefficientB = new PrimeFieldElement256(BigInteger.valueOf(7L));
        this.order = new BigInteger(1, HexUtil.decode("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEBAAEDCE6AF48A03BBFD25E8CD0364141"));
        this.cofactor = BigInteger.valueOf(1L);
        this.coordinateSystem = 2;
    }

    @Override
    public final CurveBase cloneCurve() {
        return new PrimeCurve256();
    }

    @Override
    public final CurvePoint createRawPoint(ByteTagBase x, ByteTagBase y) {
        return new PrimeCurvePoint256(this, x, y);
    }

    @Override
    public final ByteTagBase fromBigInteger(BigInteger bigInteger) {
        return new PrimeFieldElement256(bigInteger);
    }

    @Override
    public final CurvePoint getInfinity() {
        return this.infinityPoint;
    }

    @Override
    public final ByteTagBase randomFieldElement(SecureRandom secureRandom) {
        int[] iArr = new int[8];
        int i;
        do {
            byte[] bArr = new byte[32];
            do {
                secureRandom.nextBytes(bArr);
                ByteConversions.bytesToInts(bArr, iArr, 8);
            } while (NatUtils.lessThan(iArr, TmnPaymentStatus.PRIME_WORDS, 8) == 0);
            i = iArr[0];
            for (int i2 = 1; i2 < 8; i2++) {
                i |= iArr[i2];
            }
        } while (((i >>> 1) | (i & 1)) - 1 >> 31 != 0);
        return new PrimeFieldElement256(iArr);
    }

    @Override
    public final boolean supportsCoordinateSystem(int i) {
        return i == 2;
    }
}

/*
 * Elliptic curve definition built on CurveFieldElement. The constructor fixes the modulus passed
 * to the superclass, the coefficients, the group order, cofactor 1 and coordinate system 2. The
 * factory methods create points and field elements tied to this curve. randomFieldElement draws by
 * rejection until it gets a nonzero value below the modulus.
 */
package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class BinaryCurve extends EllipticCurve {
    public static final BigInteger order = CurveFieldElement.MODULUS;
    /**
     * Single point-at-infinity instance per curve, created with both coordinates null and returned
     * by getInfinity.
     */
    public final PairedLayoutSpec infinity;

    static {
        new CurveFieldElement(CurveConstants.B_VALUE);
    }

    public BinaryCurve() {
        super(order);
        this.infinity = new PairedLayoutSpec(this, null, null);
        this.coefficientA = new CurveFieldElement(CurveConstants.A_VALUE);
        this.coefficientB = new CurveFieldElement(BigInteger.valueOf(3L));
        this.curveOrder = new BigInteger(1, HexUtil.decode("FFFFFFFFFFFFFFFFFFFFFFFE26F2FC170F69466A74DEFD8D"));
        this.cofactor = BigInteger.valueOf(1L);
        // Must agree with supportsCoordinate, which accepts only 2.
        this.coordinateSystem = 2;
    }

    @Override // unnamed.EllipticCurve
    public final EllipticCurve cloneCurve() {
        // Returns a fresh curve with the same constants instead of sharing this one.
        return new BinaryCurve();
    }

    @Override // unnamed.EllipticCurve
    public final CurvePoint createPoint(ByteTagBase byteTagBase, ByteTagBase byteTagBase2) {
        return new PairedLayoutSpec(this, byteTagBase, byteTagBase2);
    }

    @Override // unnamed.EllipticCurve
    public final ByteTagBase fromBigInteger(BigInteger bigInteger) {
        return new CurveFieldElement(bigInteger);
    }

    @Override // unnamed.EllipticCurve
    public final CurvePoint getInfinity() {
        return this.infinity;
    }

    @Override // unnamed.EllipticCurve
    public final ByteTagBase randomFieldElement(SecureRandom secureRandom) {
        // Six 32-bit words hold the 24 random bytes, 192 bits in all.
        int[] iArr = new int[6];
        int bits;
        do {
            byte[] bArr = new byte[24];
            do {
                secureRandom.nextBytes(bArr);
                IntArrayPacker.fromBytes(bArr, iArr, 6);
            } while (NatMath.lessThan(iArr, CommonUtils.modulus, 6) == 0);
            bits = 0;
            for (int i = 0; i < 6; i++) {
                bits |= iArr[i];
            }
            // repeat while every word is zero
        } while ((bits >>> 1 | bits & 1) - 1 >> 31 != 0);
        return new CurveFieldElement(iArr);
    }

    @Override // unnamed.EllipticCurve
    public final boolean supportsCoordinate(int i) {
        return i == 2;
    }
}

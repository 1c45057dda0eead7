/*
 * Elliptic curve over a 163-bit binary field whose a and b coefficients are both 1, with a fixed
 * order and cofactor 2. Field elements and points are made as Sect163FieldElements and
 * Sect163K1Point, and only coordinate system 6 is accepted.
 */
package unnamed;

import java.math.BigInteger;

public final class Sect163K1Curve extends ECCurveBase {
    /**
     * Each curve instance has its own infinity point, built with null coordinates.
     */
    public final Sect163K1Point infinity = new Sect163K1Point(this, null, null, (byte) 5);

    @Override // unnamed.ECCurveBase
    public final ECCurveBase cloneCurve() {
        // Returns a new curve rather than copying fields, since the constructor sets every
        // instance up the same way.
        return new Sect163K1Curve();
    }

    @Override // unnamed.ECCurveBase
    public final ByteTagBase fromBigInteger(BigInteger value) {
        return new Sect163FieldElements(value);
    }

    @Override // unnamed.ECCurveBase
    public final ECPointBase createRawPoint(ByteTagBase x, ByteTagBase y) {
        return new Sect163K1Point(this, x, y, (byte) 5);
    }

    @Override // unnamed.ECCurveBase
    public final int getFieldSize() {
        return 163;
    }

    @Override // unnamed.ECCurveBase
    public final ECPointBase getInfinity() {
        return this.infinity;
    }

    @Override // unnamed.ECCurveBase
    public final boolean supportsCoordinateSystem(int i) {
        // Any coordinate system number other than 6 gives false.
        return i == 6;
    }

    static {
        BigInteger x = Sect163Constants.BASE_VALUE;
        // At class load, a null or negative base value, or one wider than 163 bits, is reported
        // through ArgumentChecks.fail; a valid one is passed to WordArrays.fromBigInteger with
        // size 163.
        if (x == null || x.signum() < 0 || x.bitLength() > 163) {
            ArgumentChecks.fail("x value invalid for SecT163FieldElement");
        } else {
            WordArrays.fromBigInteger(163, x);
        }
    }

    public Sect163K1Curve() {
        super(163, 3, 6, 7);
        // Coefficients a and b share one field element object built from the value 1.
        this.coefficientB = this.coefficientA = new Sect163FieldElements(BigInteger.valueOf(1L));
        // The hex text is decoded to bytes and read as an unsigned big-endian number.
        this.order = new BigInteger(1, HexUtil.decode("04000000000000000000020108A2E0CC0D99F8A5EF"));
        this.cofactor = BigInteger.valueOf(2L);
        this.coordinateSystem = 6;
    }
}

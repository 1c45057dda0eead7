package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class WeierstrassCurve extends EllipticCurveBase {
    public static final BigInteger order = CurveFieldElement.prime;
    public final PairedLayoutSpec infinity;

    static {
        new CurveFieldElement(CurveConstants.defaultValue);
    }

    public WeierstrassCurve() {
        super(order);
        this.infinity = new PairedLayoutSpec(this, (FieldElement) null, (FieldElement) null);
        this.coefficientA = new CurveFieldElement(new BigInteger(1, HexUtil.decode("")));
        this.coefficientB = new CurveFieldElement(new BigInteger(1, HexUtil.decode("")));
        this.groupOrder = new BigInteger(1, HexUtil.decode(""));
        this.cofactor = BigInteger.valueOf(1L);
        this.coordinateSystem = 2;
    }

    @Override
    public final EllipticCurveBase cloneCurve() {
        return new WeierstrassCurve();
    }

    @Override
    public final CurvePoint createPoint(FieldElement x, FieldElement y) {
        return new PairedLayoutSpec(this, x, y);
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger bigInteger) {
        return new CurveFieldElement(bigInteger);
    }

    @Override
    public final CurvePoint getInfinity() {
        return this.infinity;
    }

    @Override
    public final FieldElement randomFieldElement(SecureRandom secureRandom) {
        int[] words = new int[8];
        int bits;
        // Draw values until one is below the prime and not zero.
        do {
            byte[] bArr = new byte[32];
            do {
                secureRandom.nextBytes(bArr);
                IntArrayCodec.decode(bArr, words, 8);
            } while (IntArrayCompare.lessThan(words, PaintFactory.primeWords, 8) == 0);
            bits = 0;
            for (int i = 0; i < 8; i++) {
                bits |= words[i];
            }
        } while ((((bits >>> 1) | (bits & 1)) - 1) >> 31 != 0);
        return new CurveFieldElement(words);
    }

    @Override
    public final boolean supportsCoordinateSystem(int i) {
        return i == 2;
    }
}

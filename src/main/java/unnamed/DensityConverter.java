/*
 * Converts between dp, pixels and packed sp using the density and font scale an implementer
 * supplies. Sp travels as a long tagged with a unit type and is read back through helpers, while
 * sizes pack the bits of two floats into one long. Font scales of 1.03 or more go through a
 * non-linear transform when one exists for that scale.
 */
package unnamed;

public interface DensityConverter {
    float getDensity();

    float getFontScale();

    /**
     * Below scale 1.03, or when no transform is found, the value is divided by the scale, e.g. 18
     * at scale 1.5 packs 12.
     */
    default long packSp(float sp) {
        float[] transforms = FontScaleTransforms.TRANSFORMS;
        if (getFontScale() >= 1.03f) {
            FloatTransform f = FontScaleTransforms.transformFor(getFontScale());
            return ViewportParser.pack(4294967296L, f != null ? f.applyForward(sp) : sp / getFontScale());
        }
        else {
            return ViewportParser.pack(4294967296L, sp / getFontScale());
        }
    }

    default float dpToPx(float dp) {
        return getDensity() * dp;
    }

    default float pxToDp(float px) {
        return px / getDensity();
    }

    /**
     * Returns the value after font scaling only, mirroring packSp; density is applied later by
     * toPx, so with scale 1.0 and density 2 a value of 10 gives 10 here and 20 from toPx.
     */
    default float spToPx(long sp) {
        if (!Pixels.isSameUnit(Millis.getType(sp), 4294967296L)) {
            Preconditions2.check("Only Sp can convert to Px");
        }
        float[] transforms = FontScaleTransforms.TRANSFORMS;
        if (getFontScale() >= 1.03f) {
            FloatTransform f = FontScaleTransforms.transformFor(getFontScale());
            return f == null
                ? getFontScale() * Millis.getValue(sp)
                : f.applyInverse(Millis.getValue(sp));
        }
        return getFontScale() * Millis.getValue(sp);
    }

    default float toPx(long sp) {
        if (!Pixels.isSameUnit(Millis.getType(sp), 4294967296L)) {
            Preconditions2.check("Only Sp can convert to Px");
        }
        return dpToPx(spToPx(sp));
    }

    default int roundSpToPx(long sp) {
        return Math.round(toPx(sp));
    }

    default float intPxToDp(int px) {
        return px / getDensity();
    }

    default int roundToPx(float dp) {
        float px = dpToPx(dp);
        // Both infinities map to Integer.MAX_VALUE; finite values round half up, e.g. density 2.5
        // and 3 dp give 7.5, then 8.
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default long toDpSize(long packedValue) {
        // A fixed sentinel passes through unchanged; otherwise the high 32 bits hold the width's
        // float bits and the low 32 bits hold the height's.
        if (packedValue != 9205357640488583168L) {
            return DpSizePacker.pack(pxToDp(Float.intBitsToFloat((int) (packedValue >> 32))),
                    pxToDp(Float.intBitsToFloat((int) (packedValue & 0xFFFFFFFFL))));
        }
        return 9205357640488583168L;
    }

    default long toPxSize(long dpSize) {
        if (dpSize == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        float width = dpToPx(PackedSize.getWidth(dpSize));
        float height = dpToPx(PackedSize.getHeight(dpSize));
        // Masking the height's bits stops a negative int from sign-extending over the width in the
        // high half.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    default long toSp(float dp) {
        return packSp(pxToDp(dp));
    }
}

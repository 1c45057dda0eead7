/*
 * Value type for a chromaticity pair, with conversion to XYZ at unit luminance and float-exact
 * equality.
 */
package unnamed;

/**
 * A white point given as a two-dimensional (x, y) chromaticity pair.
 */
public final class WhitePoint {
    public final float chromaticityX;
    public final float chromaticityY;

    public WhitePoint(float chromaticityX, float chromaticityY) {
        this.chromaticityX = chromaticityX;
        this.chromaticityY = chromaticityY;
    }

    /**
     * Scales to Y = 1, giving X = x / y and Z = (1 - x - y) / y. For x = 0.3127 and y = 0.3290
     * that is about [0.9505, 1.0, 1.0891]. A y of zero yields infinities or NaN.
     */
    public final float[] toXyz() {
        float x = this.chromaticityX;
        float y = this.chromaticityY;
        return new float[]{x / y, 1.0F, ((1.0F - x) - y) / y};
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WhitePoint)) {
            return false;
        } else {
            WhitePoint otherWhitePoint = (WhitePoint)other;
            // Float.compare makes NaN equal to itself and separates 0.0 from -0.0, consistent with
            // the Float.hashCode values combined in hashCode.
            if (Float.compare(this.chromaticityX, otherWhitePoint.chromaticityX) != 0) {
                return false;
            } else {
                return Float.compare(this.chromaticityY, otherWhitePoint.chromaticityY) == 0;
            }
        }
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.chromaticityX) * 31 + Float.hashCode(this.chromaticityY);
    }

    @Override
    public String toString() {
        return FloatHashHelper.finish(new StringBuilder("WhitePoint(x=").append(this.chromaticityX).append(", y="), this.chromaticityY, ')');
    }
}

/*
 * Value object holding r, g, blue and bpp as bytes and alpha as an int. equals, hashCode and
 * toString all use the five fields. The constructor narrows its int arguments to bytes, so values
 * above 127 wrap: 200 is stored as -56, and inputs that differ by 256 end up equal.
 */
package unnamed;

public final class Swizzle {
    public final byte r;
    public final byte g;
    public final byte blue;
    public final int alpha;
    public final byte bpp;

    public Swizzle(int r, int g, int blue, int alpha, int bpp) {
        this.r = (byte) r;
        this.g = (byte) g;
        this.blue = (byte) blue;
        this.alpha = alpha;
        this.bpp = (byte) bpp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Swizzle) {
            Swizzle jpegDecompressor = (Swizzle) other;
            // Any field that differs makes the two instances unequal.
            if (this.r != jpegDecompressor.r ||
                    this.g != jpegDecompressor.g ||
                    this.blue != jpegDecompressor.blue ||
                    this.alpha != jpegDecompressor.alpha ||
                    this.bpp != jpegDecompressor.bpp) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fields are chained through FloatHashHelper.mixHash with multiplier 31, r first, then
        // g, blue and alpha. The hash of bpp is added last.
        int i2 = FloatHashHelper.mixHash(this.blue, FloatHashHelper.mixHash(this.g, Integer.hashCode(this.r) * 31, 31), 31);
        return Integer.hashCode(this.bpp) + FloatHashHelper.mixHash(this.alpha, i2, 31);
    }

    @Override
    public final String toString() {
        // The text labels blue as b and alpha as a, and shows the stored byte values, which can be
        // negative.
        return "Swizzle(r=" + this.r + ", g=" + this.g + ", b=" + this.blue + ", a=" + this.alpha + ", bpp=" + this.bpp + ")";
    }
}

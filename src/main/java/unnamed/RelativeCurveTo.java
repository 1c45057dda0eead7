/*
 * Value object for two float offset pairs, (dx1, dy1) and (dx2, dy2), built on FloatPointBase with
 * the argument 2. equals, hashCode and toString all cover the four fields.
 */
package unnamed;

public final class RelativeCurveTo extends FloatPointBase {
    public final float dx1;
    public final float dx2;
    public final float dy1;
    public final float dy2;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo relativeCurveTo = (RelativeCurveTo) obj;
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f,
        // which keeps equals consistent with the Float.hashCode values used in hashCode.
        if (Float.compare(this.dx1, relativeCurveTo.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, relativeCurveTo.dy1) != 0) {
            return false;
        }
        if (Float.compare(this.dx2, relativeCurveTo.dx2) != 0) {
            return false;
        }
        return Float.compare(this.dy2, relativeCurveTo.dy2) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds dx1, dy1 and dx2 in that order through FloatHashHelper.mixHash with 31 as the
        // multiplier argument, then adds Float.hashCode(dy2).
        return Float.hashCode(this.dy2) + FloatHashHelper.mixHash(this.dx2, FloatHashHelper.mixHash(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeReflectiveCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        // FloatHashHelper.finish receives dy2 and the closing ')' to complete the text.
        return FloatHashHelper.finish(sb, this.dy2, ')');
    }
}

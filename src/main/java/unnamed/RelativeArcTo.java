/*
 * Holds the seven parameters of an arc command as an immutable value and passes the constant 3 to
 * FloatPointBase. Equality, hashing and the text form all use every one of the seven fields, so
 * two instances built from the same arguments are interchangeable.
 */
package unnamed;

public final class RelativeArcTo extends FloatPointBase {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartDx;
    public final float arcStartDy;

    public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RelativeArcTo) {
                // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from
                // -0.0f, which matches how Float.hashCode treats those values.
                return Float.compare(this.horizontalEllipseRadius, ((RelativeArcTo) obj).horizontalEllipseRadius) == 0 && Float.compare(this.verticalEllipseRadius, ((RelativeArcTo) obj).verticalEllipseRadius) == 0 && Float.compare(this.theta, ((RelativeArcTo) obj).theta) == 0 && this.isMoreThanHalf == ((RelativeArcTo) obj).isMoreThanHalf && this.isPositiveArc == ((RelativeArcTo) obj).isPositiveArc && Float.compare(this.arcStartDx, ((RelativeArcTo) obj).arcStartDx) == 0 && Float.compare(this.arcStartDy, ((RelativeArcTo) obj).arcStartDy) == 0;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, passing 31 to each FloatHashHelper step and
        // adding arcStartDy last; every field that equals compares feeds in, so equal objects hash
        // alike.
        return Float.hashCode(this.arcStartDy) + FloatHashHelper.mixHash(this.arcStartDx, FloatHashHelper.hashBoolean(FloatHashHelper.hashBoolean(FloatHashHelper.mixHash(this.theta, FloatHashHelper.mixHash(this.verticalEllipseRadius, Float.hashCode(this.horizontalEllipseRadius) * 31, 31), 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), 31);
    }

    @Override
    public final String toString() {
        float f = this.horizontalEllipseRadius;
        float f2 = this.verticalEllipseRadius;
        float f3 = this.theta;
        boolean z = this.isMoreThanHalf;
        boolean z2 = this.isPositiveArc;
        float f4 = this.arcStartDx;
        float f5 = this.arcStartDy;
        // For radii 1 and 2, theta 0, flags false and true and offsets 3 and 4 this yields
        // RelativeArcTo(horizontalEllipseRadius=1.0, verticalEllipseRadius=2.0, theta=0.0,
        // isMoreThanHalf=false, isPositiveArc=true, arcStartDx=3.0, arcStartDy=4.0).
        StringBuilder sb = new StringBuilder("RelativeArcTo(horizontalEllipseRadius=");
        sb.append(f);
        sb.append(", verticalEllipseRadius=");
        sb.append(f2);
        sb.append(", theta=");
        sb.append(f3);
        sb.append(", isMoreThanHalf=");
        sb.append(z);
        sb.append(", isPositiveArc=");
        sb.append(z2);
        sb.append(", arcStartDx=");
        sb.append(f4);
        sb.append(", arcStartDy=");
        sb.append(f5);
        sb.append(')');
        return sb.toString();
    }
}

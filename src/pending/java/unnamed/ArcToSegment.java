/*
 * Immutable value object for one arc-to path segment. It holds the horizontal and vertical ellipse
 * radii, theta, the isMoreThanHalf and isPositiveArc flags, and the arc start coordinates. equals
 * compares every field, using Float.compare for the floats. hashCode folds the same seven fields,
 * so segments that are equal hash alike. toString writes every field in constructor order.
 */
package unnamed;

public final class ArcToSegment extends FloatPointBase {
    public final float arcStartX;
    public final float arcStartY;
    public final float horizontalEllipseRadius;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float theta;
    public final float verticalEllipseRadius;

    public ArcToSegment(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity returns true at once; otherwise the code checks the type, then compares field
        // by field and stops at the first difference.
        if(this != object) {
            if(!(object instanceof ArcToSegment)) {
                return false;
            }
            // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f,
            // which matches how Float.hashCode treats those values.
            if(Float.compare(this.horizontalEllipseRadius, ((ArcToSegment)object).horizontalEllipseRadius) != 0) {
                return false;
            }
            if(Float.compare(this.verticalEllipseRadius, ((ArcToSegment)object).verticalEllipseRadius) != 0) {
                return false;
            }
            if(Float.compare(this.theta, ((ArcToSegment)object).theta) != 0) {
                return false;
            }
            if(this.isMoreThanHalf != ((ArcToSegment)object).isMoreThanHalf) {
                return false;
            }
            if(this.isPositiveArc != ((ArcToSegment)object).isPositiveArc) {
                return false;
            }
            if(Float.compare(this.arcStartX, ((ArcToSegment)object).arcStartX) != 0) {
                return false;
            }
            return Float.compare(this.arcStartY, ((ArcToSegment)object).arcStartY) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts with horizontalEllipseRadius's hash times 31 (0x1F), passes the running value
        // through the helpers with 31 for each later field in constructor order, and adds
        // arcStartY's hash last.
        return Float.hashCode(this.arcStartY) + HashHelpers.mixFloat(this.arcStartX, HashHelpers.mixBoolean(HashHelpers.mixBoolean(HashHelpers.mixFloat(this.theta, HashHelpers.mixFloat(this.verticalEllipseRadius, Float.hashCode(this.horizontalEllipseRadius) * 0x1F, 0x1F), 0x1F), 0x1F, this.isMoreThanHalf), 0x1F, this.isPositiveArc), 0x1F);
    }

    @Override
    public final String toString() {
        // Example output: ArcTo(horizontalEllipseRadius=1.0, verticalEllipseRadius=2.0, theta=0.0,
        // isMoreThanHalf=false, isPositiveArc=true, arcStartX=3.0, arcStartY=4.0).
        StringBuilder builder = new StringBuilder("ArcTo(horizontalEllipseRadius=");
        builder.append(this.horizontalEllipseRadius);
        builder.append(", verticalEllipseRadius=");
        builder.append(this.verticalEllipseRadius);
        builder.append(", theta=");
        builder.append(this.theta);
        builder.append(", isMoreThanHalf=");
        builder.append(this.isMoreThanHalf);
        builder.append(", isPositiveArc=");
        builder.append(this.isPositiveArc);
        builder.append(", arcStartX=");
        builder.append(this.arcStartX);
        builder.append(", arcStartY=");
        // The closing ')' is passed to the helper together with arcStartY.
        return StringBuilderUtil.appendFloatAndChar(builder, this.arcStartY, ')');
    }
}

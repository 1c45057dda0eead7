/*
 * Immutable pair of horizontal and vertical corner radii with value equality. A second constructor
 * converts both values to pixels through a density first, and normalized returns a copy with each
 * radius passed through ComposeEffects.normalize.
 */
package unnamed;

public final class CornerRadii {
    public final float horizontal;
    public final float vertical;

    public CornerRadii(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public final CornerRadii normalized() {
        return new CornerRadii(ComposeEffects.normalize(this.horizontal), ComposeEffects.normalize(this.vertical));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CornerRadii)) {
            return false;
        }
        CornerRadii cornerRadii = (CornerRadii) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        return Float.compare(this.horizontal, cornerRadii.horizontal) == 0 && Float.compare(this.vertical, cornerRadii.vertical) == 0;
    }

    public final int hashCode() {
        // Combines horizontal times 31 plus vertical, using the same two fields that equals
        // compares.
        return Float.hashCode(this.vertical) + (Float.hashCode(this.horizontal) * 31);
    }

    public final String toString() {
        return "CornerRadii(horizontal=" + this.horizontal + ", vertical=" + this.vertical + ")";
    }

    public CornerRadii(DensityScale density, float horizontal, float vertical) {
        // Both radii are converted with the same density before delegating to the pixel
        // constructor.
        this(density.toPx(horizontal), density.toPx(vertical));
    }
}

/*
 * Immutable float insets for the four sides (left, top, right, bottom), with value equality, a
 * hash combining all four sides and a readable string form. ZERO is a shared instance with every
 * side at 0.
 */
package unnamed;

public final class EdgeInsets2 {
    public static final EdgeInsets2 ZERO = new EdgeInsets2(0.0F, 0.0F, 0.0F, 0.0F);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    @Override
    public int hashCode() {
        int hashCode = Float.hashCode(this.left) * 31;
        // Folds the sides into one value in the order left, top, right, bottom, passing the
        // running value through FloatHashHelper.mixHash with factor 31 after left, top and right;
        // bottom's hash is added last without a further mix.
        return Float.hashCode(this.bottom) + FloatHashHelper.mixHash(this.right, FloatHashHelper.mixHash(this.top, hashCode, 31), 31);
    }

    @Override
    public String toString() {
        return "EdgeInsets(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EdgeInsets2)) {
            return false;
        }
        EdgeInsets2 edgeInsets2 = (EdgeInsets2) obj;
        // Float.compare is used rather than ==, so NaN sides count as equal and 0.0F differs from
        // -0.0F; this matches Float.hashCode, so equal insets always hash alike.
        return Float.compare(this.left, edgeInsets2.left) == 0 && Float.compare(this.top, edgeInsets2.top) == 0 && Float.compare(this.right, edgeInsets2.right) == 0 && Float.compare(this.bottom, edgeInsets2.bottom) == 0;
    }

    /**
     * Arguments are taken in the order left, top, right, bottom.
     */
    public EdgeInsets2(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }
}

/*
 * Holds four int edge values as an immutable value with field-by-field equality, hashing and a
 * readable string form.
 */
package unnamed;

public final class ColorEdges {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ColorEdges(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another ColorEdges whose four fields all match. Fields are compared from
        // left to bottom, stopping at the first difference.
        if (this == other) {
            return true;
        } else if (!(other instanceof ColorEdges)) {
            return false;
        } else {
            ColorEdges that = (ColorEdges)other;
            if (this.left != that.left) {
                return false;
            } else if (this.top != that.top) {
                return false;
            } else if (this.right != that.right) {
                return false;
            } else {
                return this.bottom == that.bottom;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields are combined in the order left, top, right, bottom. Left is scaled by 31, top and
        // right are folded in through mixHash with the running value and 31, and bottom is added
        // last without scaling.
        int result = Integer.hashCode(this.left) * 31;
        int withTop = FloatHashHelper.mixHash(this.top, result, 31);
        int withRight = FloatHashHelper.mixHash(this.right, withTop, 31);
        return Integer.hashCode(this.bottom) + withRight;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ColorEdges(left=").append(this.left).append(", top=").append(this.top).append(", right=").append(this.right).append(", bottom=").append(this.bottom).append(")").toString();
    }
}

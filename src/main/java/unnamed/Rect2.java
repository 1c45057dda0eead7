/*
 * Immutable float rectangle given by its four edges, with hit testing, overlap, intersection and
 * translation. Points, sizes and offsets travel as one long: the high 32 bits hold the float bits
 * of x (or width) and the low 32 bits those of y (or height). That layout is shared by inputs
 * (containsPoint, translateByPacked) and outputs (getCenter, getSize, the corner getters). Edges
 * are never reordered, so an inverted rectangle yields negative sizes and counts as empty.
 */
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

/**
 * A rectangle, expressed as numbers representing distances from the left and
 * top edges of a box.
 *
 * Typically, x values increase to the right and y values increase towards the
 * bottom, as is typical in computer graphics, so left will be smaller than right,
 * and top will be smaller than bottom.
 */
public final class Rect2 {

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect2(float left, float top, float right, float bottom) {
        super();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Left and top edges are inclusive, right and bottom exclusive. Example: for (0, 0, 10, 10),
     * point (0, 0) is inside but (10, 5) is not. A NaN coordinate fails every comparison, so the
     * result is false.
     */
    public final boolean containsPoint(long packedPoint) {
        float x = Float.intBitsToFloat((int)(packedPoint >> 32));
        float y = Float.intBitsToFloat((int)(packedPoint & 0xFFFFFFFF));
        boolean inside;
        if (x >= this.left) {
            check: {
                if (x < this.right) {
                    if (y >= this.top) {
                        inside = true;
                    } else {
                        inside = false;
                    }

                    if (inside & y < this.bottom) {
                        inside = true;
                        break check;
                    }
                }

                inside = false;
            }

            if (inside) {
                return true;
            }
        }

        return false;
    }

    public final long getCenter() {
        float left = this.left;
        float right = this.right;
        float top = this.top;
        float bottom = this.bottom;
        // The midpoint is half the extent plus the near edge. Example: (2, 0, 10, 4) gives x = 8 /
        // 2 + 2 = 6 and y = 4 / 2 + 0 = 2.
        long xBits = (long)Float.floatToRawIntBits((right - left) / 2.0F + left) << 32;
        long yBits = (long)Float.floatToRawIntBits((bottom - top) / 2.0F + top) & 0xFFFFFFFFL;
        return xBits | yBits;
    }

    public final long getSize() {
        // Width and height are plain differences with no clamping, so they are negative for an
        // inverted rectangle.
        float width = this.right - this.left;
        float height = this.bottom - this.top;
        long widthBits = (long)Float.floatToRawIntBits(width) << 32;
        long heightBits = (long)Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
        return widthBits | heightBits;
    }

    /**
     * Corners pack like getCenter, with x in the high bits and y in the low bits.
     */
    public final long getTopLeftPacked() {
        return (long)Float.floatToRawIntBits(this.left) << 32 | (long)Float.floatToRawIntBits(this.top) & 0xFFFFFFFFL;
    }

    public final long getTopRightPacked() {
        return (long)Float.floatToRawIntBits(this.right) << 32 | (long)Float.floatToRawIntBits(this.top) & 0xFFFFFFFFL;
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==; hashCode
     * builds on Float.hashCode of the same fields.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Rect2)) {
            return false;
        } else {
            Rect2 rect = (Rect2) other;
            if (Float.compare(this.left, rect.left) != 0) {
                return false;
            } else if (Float.compare(this.top, rect.top) != 0) {
                return false;
            } else if (Float.compare(this.right, rect.right) != 0) {
                return false;
            } else {
                return Float.compare(this.bottom, rect.bottom) == 0;
            }
        }
    }

    /**
     * Calculates the intersection of this rectangle and another rectangle. The intersection is the largest
     * rectangle that can fit in both rectangles at the same time.
     */
    public final Rect2 intersect(Rect2 other) {
        // Disjoint inputs are not checked, so the result can be inverted. Example: (0, 0, 5, 5)
        // with (10, 10, 20, 20) gives (10, 10, 5, 5), which isEmpty reports as empty.
        float newLeft = Math.max(this.left, other.left);
        float newTop = Math.max(this.top, other.top);
        float newRight = Math.min(this.right, other.right);
        float newBottom = Math.min(this.bottom, other.bottom);
        return new Rect2(newLeft, newTop, newRight, newBottom);
    }

    public final boolean isEmpty() {
        // A rectangle with zero or negative width or height is empty, EMPTY included. A NaN edge
        // makes both comparisons false, so such a rectangle is not empty.
        return this.left >= this.right | this.top >= this.bottom;
    }

    /**
     * All four comparisons are strict, so rectangles that only share an edge don't overlap.
     * Example: (0, 0, 5, 5) and (5, 0, 10, 5) fail at other.left < this.right and return false.
     * Once one test fails, the later ones are skipped.
     */
    public final boolean overlaps(Rect2 other) {
        boolean overlapX;
        if (this.left < other.right) {
            overlapX = true;
        } else {
            overlapX = false;
        }

        boolean partial = overlapX;
        if (overlapX) {
            partial = overlapX;
            if (other.left < this.right) {
                partial = true;
            } else {
                partial = false;
            }
        }

        boolean partialY = partial;
        if (partial) {
            partialY = partial;
            if (this.top < other.bottom) {
                partialY = true;
            } else {
                partialY = false;
            }
        }

        partial = partialY;
        if (partialY) {
            partial = partialY;
            if (other.top < this.bottom) {
                partial = true;
            } else {
                partial = false;
            }
        }

        boolean result = false;
        if (partial) {
            result = true;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Starts from left's Float.hashCode, passes top and then right through
        // FloatHashHelper.mixHash with 31, and finally adds bottom's Float.hashCode.
        int hash = Float.hashCode(this.left);
        int combined = FloatHashHelper.mixHash(this.top, hash * 31, 31);
        hash = FloatHashHelper.mixHash(this.right, combined, 31);
        return hash + Float.hashCode(this.bottom);
    }

    /**
     * Creates a new rectangle moved by the given offset.
     */
    public final Rect2 translate(float dx, float dy) {
        return new Rect2(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    /**
     * The offset unpacks like containsPoint, with x from the high 32 bits and y from the low. The
     * returned rectangle has the same edges as translate(offsetX, offsetY).
     */
    public final Rect2 translateByPacked(long dx) {
        float left = this.left;
        float offsetX = Float.intBitsToFloat((int)(dx >> 32));
        float offsetY = Float.intBitsToFloat((int)(dx & 0xFFFFFFFF));
        float right = this.right;
        return new Rect2(new Rect2(left + offsetX, this.top + offsetY, right + offsetX, this.bottom + offsetY).left,
            new Rect2(left + offsetX, this.top + offsetY, right + offsetX, this.bottom + offsetY).top,
            new Rect2(left + offsetX, this.top + offsetY, right + offsetX, this.bottom + offsetY).right,
            new Rect2(left + offsetX, this.top + offsetY, right + offsetX, this.bottom + offsetY).bottom);
    }

    @Override
    public String toString() {
        // Each edge is printed with one decimal place via GeometryUtilsKt.toStringAsFixed.
        return "Rect.fromLTRB(" + GeometryUtilsKt.toStringAsFixed(this.left, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.top, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.right, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.bottom, 1) + ')';
    }

    /**
     * A rectangle with zero width and zero height, located at the origin (0, 0).
     */
    public static final Rect2 EMPTY = new Rect2(0.0F, 0.0F, 0.0F, 0.0F);
}

/*
 * Value type for a relative move by dx and dy, with equality, hashing and text all based on both
 * offsets.
 */
package unnamed;

public final class RelativeMoveTo extends FloatPointBase {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeMoveTo)) return false;
        RelativeMoveTo otherPoint = (RelativeMoveTo) other;
        // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.dx, otherPoint.dx) == 0 && Float.compare(this.dy, otherPoint.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times dx's hash plus dy's hash.
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeMoveTo(dx=");
        sb.append(this.dx);
        sb.append(", dy=");
        return HashUtil.appendAndClose(sb, this.dy, ')');
    }
}

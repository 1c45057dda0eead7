package unnamed;

/**
 * Fixed expansion of start 10, top 40, end 10 and bottom 40 dp, aware of layout direction.
 */
public final class TouchBoundsExpansion {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchBoundsExpansion)) {
            return false;
        }
        // Only constants are compared, so any two instances are equal.
        return Dp.isEqual(10.0f, 10.0f) && Dp.isEqual(40.0f, 40.0f) && Dp.isEqual(10.0f, 10.0f) && Dp.isEqual(40.0f, 40.0f);
    }

    public final int hashCode() {
        return Boolean.hashCode(true) + HashBuilder.combine(40.0f, HashBuilder.combine(10.0f, HashBuilder.combine(40.0f, Float.hashCode(10.0f) * 31, 31), 31), 31);
    }

    public final String toString() {
        return "DpTouchBoundsExpansion(start=" + Dp.asString(10.0f) + ", top=" + Dp.asString(40.0f) + ", end=" + Dp.asString(10.0f) + ", bottom=" + Dp.asString(40.0f) + ", isLayoutDirectionAware=true)";
    }
}

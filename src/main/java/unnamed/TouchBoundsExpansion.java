/*
 * Value type for a fixed touch-area expansion of 10 on start and end and 40 on top and bottom,
 * marked layout-direction aware. It has no fields, so equals, hashCode and toString depend only on
 * constants and never on instance state.
 */
package unnamed;

public final class TouchBoundsExpansion {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchBoundsExpansion)) {
            return false;
        }
        return Dp.dpEquals(10.0f, 10.0f) && Dp.dpEquals(40.0f, 40.0f) && Dp.dpEquals(10.0f, 10.0f) && Dp.dpEquals(40.0f, 40.0f);
    }

    public final int hashCode() {
        return Boolean.hashCode(true) + FloatHashHelper.mixHash(40.0f, FloatHashHelper.mixHash(10.0f, FloatHashHelper.mixHash(40.0f, Float.hashCode(10.0f) * 31, 31), 31), 31);
    }

    public final String toString() {
        return "DpTouchBoundsExpansion(start=" + Dp.toDpString(10.0f) + ", top=" + Dp.toDpString(40.0f) + ", end=" + Dp.toDpString(10.0f) + ", bottom=" + Dp.toDpString(40.0f) + ", isLayoutDirectionAware=true)";
    }
}

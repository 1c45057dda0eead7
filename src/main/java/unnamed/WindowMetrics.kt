/*
 * Holds window bounds, kept in a RectWrapper, together with a density. Two instances compare equal
 * when their wrappers are equal and their densities match.
 */
package unnamed

import android.graphics.Rect

internal class WindowMetrics(
    private val _bounds: RectWrapper,
    val density: Float,
) {
    constructor(rect: Rect, density: Float) : this(
        RectWrapper(rect),
        density,
    )

    /**
     * Each read builds a new Rect from the wrapper's edges, so changing the returned Rect leaves
     * the stored bounds untouched.
     */
    val bounds: Rect
        get() = Rect(
            _bounds.left,
            _bounds.top,
            _bounds.right,
            _bounds.bottom,
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WindowMetrics

        // Equality depends on RectWrapper's own equals; density uses Float comparison.
        if (_bounds != other._bounds) return false
        if (density != other.density) return false

        return true
    }

    override fun hashCode(): Int {
        var result = _bounds.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String = "WindowMetrics(_bounds=$_bounds, density=$density)"
}

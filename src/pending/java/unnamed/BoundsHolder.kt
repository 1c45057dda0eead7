/*
 * Exposes a fixed Rect2 as boundsInRoot; equality and hash depend only on bounds, so holders with
 * equal rectangles are equal.
 */
package unnamed

class BoundsHolder(val bounds: Rect2) : ApplicationParser() {
    override val boundsInRoot: Rect2
        get() = bounds

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoundsHolder) return false
        return bounds == other.bounds
    }

    override fun hashCode(): Int = bounds.hashCode()
}

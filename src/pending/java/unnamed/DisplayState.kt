/*
 * Pairs optional viewport and scroll models as a value; equality and hash cover both fields, a
 * null field equals only null, and it hashes as 0.
 */
package unnamed

class DisplayState(
    val viewport: ViewportInfo?,
    val scroll: ScrollModel?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayState) return false

        if (viewport != other.viewport) return false
        if (scroll != other.scroll) return false

        return true
    }

    override fun hashCode(): Int {
        var result = viewport?.hashCode() ?: 0
        result = 31 * result + (scroll?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Display(viewport=$viewport, scroll=$scroll)"
    }
}

/*
 * Width and height are typed as Number and compared with the boxed values' equals, so an Int 1
 * never equals a Double 1.0. The text form is labelled Viewport.
 */
package unnamed

class Viewport2(val width: Number, val height: Number) {
    override fun equals(other: Any?): Boolean =
            when {
                this === other -> true
                other is Viewport2 -> width == other.width &&
                        height == other.height
                else -> false
            }

    override fun hashCode(): Int {
        return width.hashCode() * 31 +
                height.hashCode()
    }

    override fun toString(): String {
        return "Viewport(width=$width, height=$height)"
    }
}

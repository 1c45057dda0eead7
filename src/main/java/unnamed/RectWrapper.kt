package unnamed

import android.graphics.Rect

/** A rectangle's four edges as a value: equal when the edges are equal (a Rect's own equality). */
internal class RectWrapper(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
) {
    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)

    override fun equals(other: Any?): Boolean =
        other is RectWrapper && left == other.left && top == other.top &&
            right == other.right && bottom == other.bottom

    override fun hashCode(): Int = ((left * 31 + top) * 31 + right) * 31 + bottom

    override fun toString(): String = "RectWrapper { [$left,$top,$right,$bottom] }"
}

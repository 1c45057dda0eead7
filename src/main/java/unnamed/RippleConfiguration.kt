/*
 * Holds a ripple color with value equality on that color alone; toString always prints rippleAlpha
 * as null.
 */
package unnamed


import androidx.compose.ui.graphics.Color
/**
 * Ripple configuration holding the ripple [color]; its ripple alpha is always null.
 */
class RippleConfiguration(
    val color: Color
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RippleConfiguration) return false
        if (color != other.color) return false
        return true
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        // The hash is 31 times the color's hash, e.g. a color hash of 2 gives 62, so equal colors
        // hash equally.
        result = 31 * result
        return result
    }

    override fun toString(): String {
        return "RippleConfiguration(color=$color, rippleAlpha=null)"
    }
}

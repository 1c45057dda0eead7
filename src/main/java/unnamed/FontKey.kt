package unnamed

import androidx.compose.ui.text.font.Font

/**
 * Keys are equal when their fonts are equal; no other field takes part.
 */
class Key(
    val font: Font,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Key) {
            return false
        }
        return font == other.font
    }

    // The loader key is always null, so it adds nothing beyond the factor 31
    override fun hashCode(): Int = font.hashCode() * 31

    /**
     * The printed loaderKey is fixed to null, in line with hashCode.
     */
    override fun toString(): String = "Key(font=$font, loaderKey=null)"
}

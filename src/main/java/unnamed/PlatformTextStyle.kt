/*
 * Holds an optional platform span style and paragraph style and compares them by value. The
 * Boolean constructor sets only a paragraph style built from the font-padding flag and leaves the
 * span style null.
 */
package unnamed

import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.PlatformSpanStyle

class PlatformTextStyle(
    val spanStyle: PlatformSpanStyle?,
    val paragraphStyle: PlatformParagraphStyle?
) {

    constructor(includeFontPadding: Boolean) : this(
            spanStyle = null,
            paragraphStyle = PlatformParagraphStyle(includeFontPadding)
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformTextStyle) return false
        if (paragraphStyle != other.paragraphStyle) return false
        if (spanStyle != other.spanStyle) return false
        return true
    }

    /**
     * Combines both parts with the 31 multiplier, counting a null part as 0, so objects that are
     * equal also hash alike.
     */
    override fun hashCode(): Int {
        var result = spanStyle?.hashCode() ?: 0
        result = 31 * result + (paragraphStyle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlatformTextStyle(spanStyle=$spanStyle, paragraphSyle=$paragraphStyle)"
    }
}

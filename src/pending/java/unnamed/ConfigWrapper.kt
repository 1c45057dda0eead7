/*
 * Wraps a text layout configuration so that two configurations compare by their layout inputs:
 * text, placeholders, line limits, soft wrap, font family, overflow, alignment, density and parts
 * of the style. equals hands the style check to hasSameLayoutAttributes, while hashCode hashes a
 * fixed set of style fields in its place.
 */
package unnamed

internal class ConfigWrapper(val config: TextLayoutBuilderWithTextState) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigWrapper) return false

        if (config.text != other.config.text) return false
        // The style is compared through hasSameLayoutAttributes rather than full equality, so
        // style differences that this method ignores do not make two wrappers unequal.
        if (!config.layoutModifier.hasSameLayoutAttributes(other.config.layoutModifier)) return false
        if (config.placeholders != other.config.placeholders) return false
        if (config.minLines != other.config.minLines) return false
        if (config.softWrap != other.config.softWrap) return false
        if (config.maxLines != other.config.maxLines) return false
        if (config.fontFamily != other.config.fontFamily) return false
        if (config.overflow != other.config.overflow) return false
        if (config.textAlign != other.config.textAlign) return false
        if (config.density != other.config.density) return false

        return true
    }

    override fun hashCode(): Int {
        // Terms are combined in the same order that equals checks them.
        var result = config.text.hashCode()
        // Only the style attributes that affect layout take part in the hash
        val style = config.layoutModifier
        val spanStyle = style.spanStyle
        // The style hash builds up separately, starting from the font size; each nullable span
        // attribute adds 0 when it is unset.
        var styleHash = spanStyle.fontSize.hashCode()
        styleHash = 31 * styleHash + (spanStyle.fontWeight?.hashCode() ?: 0)
        styleHash = 31 * styleHash + (spanStyle.fontStyle?.hashCode() ?: 0)
        styleHash = 31 * styleHash + (spanStyle.fontSynthesis?.hashCode() ?: 0)
        styleHash = 31 * styleHash + (spanStyle.fontFamily?.hashCode() ?: 0)
        styleHash = 31 * styleHash + (spanStyle.fontFeatureSettings?.hashCode() ?: 0)
        styleHash = 31 * styleHash + spanStyle.letterSpacing.hashCode()
        styleHash = 31 * styleHash + (spanStyle.baselineShift?.hashCode() ?: 0)
        styleHash = 31 * styleHash + (spanStyle.textGeometricTransform?.hashCode() ?: 0)
        styleHash = 31 * styleHash + (spanStyle.localeList?.hashCode() ?: 0)
        styleHash = 31 * styleHash + spanStyle.background.hashCode()
        styleHash = 31 * styleHash + (spanStyle.platformStyle?.hashCode() ?: 0)
        // The paragraph style, and then the style's own platformStyle, are folded in after the
        // span fields.
        styleHash = 31 * styleHash + style.paragraphStyle.hashCode()
        styleHash = 31 * styleHash + (style.platformStyle?.hashCode() ?: 0)
        // The finished style hash enters as one term; for example, text hash 5 and style hash 7
        // give 31*5+7 = 162 before the placeholders are mixed in.
        result = 31 * result + styleHash
        result = 31 * result + config.placeholders.hashCode()
        // minLines and maxLines are Ints and are added directly as their own hash values.
        result = 31 * result + config.minLines
        result = 31 * result + config.softWrap.hashCode()
        result = 31 * result + config.maxLines
        result = 31 * result + config.fontFamily.hashCode()
        result = 31 * result + config.overflow.hashCode()
        result = 31 * result + config.textAlign.hashCode()
        result = 31 * result + config.density.hashCode()
        return result
    }
}

/*
 * Carries every text layout setting a TextNode needs. create copies all settings into a fresh
 * node. update compares the new settings with the node's current ones, copies over what differs
 * and records whether text, layout or draw inputs changed. It then refreshes the node's paragraph
 * cache and, only for an attached node, invalidates cached layout, measure and draw. equals and
 * hashCode cover the same settings, with callbacks compared by identity.
 */
package unnamed

/**
 * Element that creates and updates [TextNode]s.
 */
class TextElement(
    val text: AnnotatedText,
    val style: TextStyling,
    val fontFamilyResolver: NodeBounds,
    val onTextLayout: ((Any) -> Unit)?,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val placeholders: List<*>?,
    val onPlaceholderLayout: ((List<NodeExtras>?) -> Unit)?,
    val selectionColors: NodeExtras?,
    val onSemantics: ((Any) -> Unit)?
) : NodeElement<TextNode>() {

    override fun create(): TextNode {
        val node = TextNode()
        node.text = text
        node.style = style
        node.fontFamilyResolver = fontFamilyResolver
        node.onTextLayout = onTextLayout
        node.overflow = overflow
        node.softWrap = softWrap
        node.maxLines = maxLines
        node.minLines = minLines
        node.placeholders = placeholders
        node.onPlaceholderLayout = onPlaceholderLayout
        node.selectionColors = selectionColors
        node.onSemantics = onSemantics
        return node
    }

    override fun update(node: TextNode) {
        val selectionRegistrar = selectionColors
        // Computed before selectionColors and style are overwritten below, because it must compare
        // against the node's old values; a style that is the same object skips the
        // draw-equivalence check.
        val shouldRecalculateParagraph =
            selectionRegistrar != node.selectionColors ||
                (style !== node.style && !style.paintStyle.isDrawEquivalentTo(node.style.paintStyle))

        node.selectionColors = selectionRegistrar

        val sameString = node.text.text == text.text
        val sameSpans = node.text.spans == text.spans
        var textChanged = false
        // Text is replaced when either the string or the spans differ, but textSubstitution is
        // cleared only when the string itself differs, so a span-only change keeps it.
        if (!(sameString && sameSpans)) {
            textChanged = true
            node.text = text
        }
        if (!sameString) {
            node.textSubstitution = null
        }

        var layoutChanged = false
        var drawChanged = false

        // The style is assigned even when equivalent so the node holds the newest object, yet only
        // a non-equivalent style counts as a layout change.
        if (!node.style.isEquivalentTo(style)) {
            layoutChanged = true
        }
        node.style = style

        if (node.placeholders != placeholders) {
            layoutChanged = true
            node.placeholders = placeholders
        }

        if (node.minLines != minLines) {
            layoutChanged = true
            node.minLines = minLines
        }

        if (node.maxLines != maxLines) {
            layoutChanged = true
            node.maxLines = maxLines
        }

        if (node.softWrap != softWrap) {
            layoutChanged = true
            node.softWrap = softWrap
        }

        if (node.fontFamilyResolver != fontFamilyResolver) {
            layoutChanged = true
            node.fontFamilyResolver = fontFamilyResolver
        }

        if (node.overflow != overflow) {
            layoutChanged = true
            node.overflow = overflow
        }

        // Callbacks are compared by identity, so a new lambda instance counts as a draw change
        // even if it does the same thing.
        if (node.onTextLayout !== onTextLayout) {
            drawChanged = true
            node.onTextLayout = onTextLayout
        }

        if (node.onPlaceholderLayout !== onPlaceholderLayout) {
            drawChanged = true
            node.onPlaceholderLayout = onPlaceholderLayout
        }

        if (node.onSemantics !== onSemantics) {
            drawChanged = true
            node.onSemantics = onSemantics
        }

        if (textChanged || layoutChanged || drawChanged) {
            // Runs after every assignment above, so the cache receives the node's final values.
            node.paragraphCache().update(
                text = node.text,
                style = node.style,
                fontFamilyResolver = node.fontFamilyResolver,
                overflow = node.overflow,
                softWrap = node.softWrap,
                maxLines = node.maxLines,
                minLines = node.minLines,
                placeholders = node.placeholders
            )
        }

        // A detached node still gets its fields and cache updated, but no invalidation.
        if (node.isAttached) {
            // Cached layout is cleared for changed text, or when paragraph recalculation is needed
            // and a layout was already cached; with no cached layout there is nothing to clear.
            if (textChanged || (shouldRecalculateParagraph && node.cachedLayout != null)) {
                ActionFactory.clearCache(node)
            }
            if (textChanged || layoutChanged || drawChanged) {
                EmptySerializerArray.invalidateMeasure(node)
                CacheIndexReader.invalidateDraw(node)
            }
            if (shouldRecalculateParagraph) {
                CacheIndexReader.invalidateDraw(node)
            }
        }
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + fontFamilyResolver.hashCode()
        result = 31 * result + (onTextLayout?.hashCode() ?: 0)
        result = 31 * result + overflow
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + maxLines
        result = 31 * result + minLines
        result = 31 * result + (placeholders?.hashCode() ?: 0)
        result = 31 * result + (onPlaceholderLayout?.hashCode() ?: 0)
        // This slot is always 0, so the step only multiplies by 31, giving thirteen slots in all.
        result = 31 * result + (null?.hashCode() ?: 0)
        result = 31 * result + (selectionColors?.hashCode() ?: 0)
        result = 31 * result + (onSemantics?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextElement) return false

        if (selectionColors != other.selectionColors) return false
        if (text != other.text) return false
        if (style != other.style) return false
        if (placeholders != other.placeholders) return false
        if (fontFamilyResolver != other.fontFamilyResolver) return false
        // Callbacks use reference equality here, matching the identity checks in update.
        if (onTextLayout !== other.onTextLayout) return false
        if (onSemantics !== other.onSemantics) return false
        if (overflow != other.overflow) return false
        if (softWrap != other.softWrap) return false
        if (maxLines != other.maxLines) return false
        if (minLines != other.minLines) return false
        if (onPlaceholderLayout !== other.onPlaceholderLayout) return false

        return true
    }
}

/*
 * Compose node element that builds and later updates a ToggleableSemanticsNode from six settings.
 * equals and hashCode cover the same fields, so an unchanged element leads to no update.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

internal class StyledModifierElement(
    private val active: Boolean,
    private val shape: MutableInteractionSource?,
    private val clipToBounds: Boolean,
    private val enabled: Boolean,
    private val border: ScopeHolder2,
    private val onDraw: (Boolean) -> Unit,
) : NodeElement<ToggleableSemanticsNode>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as StyledModifierElement

        // Every field is compared by value except onDraw, which is compared by identity; a new
        // lambda instance therefore makes the elements unequal.
        return active == other.active &&
            shape == other.shape &&
            clipToBounds == other.clipToBounds &&
            enabled == other.enabled &&
            border == other.border &&
            onDraw === other.onDraw
    }

    override fun hashCode(): Int {
        var result = active.hashCode() * 31
        result = HashHelpers.mixBoolean(
            HashHelpers.mixBoolean((result + (shape?.hashCode() ?: 0)) * 961, 31, clipToBounds),
            31,
            enabled,
        )
        // The hash folds border.value, while equals compares border itself.
        result = HashMixer.mix(border.value, result, 31)
        return onDraw.hashCode() + result
    }

    override fun create() = ToggleableSemanticsNode(
        active,
        shape,
        clipToBounds,
        enabled,
        border,
        onDraw,
    )

    override fun update(node: ToggleableSemanticsNode) {
        // ActionFactory.invalidate runs only when checked actually changes, so an unchanged value
        // triggers no invalidation.
        if (node.checked != active) {
            node.checked = active
            ActionFactory.invalidate(node)
        }
        // Reassigned on every update, because a different lambda is enough to make the elements
        // unequal.
        node.onCheckedChange = onDraw

        // updateState receives null in the second and fifth positions and the node's own delegate
        // as the last argument.
        node.updateState(
            shape,
            null,
            clipToBounds,
            enabled,
            null,
            border,
            node.delegate,
        )
    }
}

/*
 * Describes a clickable modifier as an immutable element. create builds a ClickableNode from the
 * stored settings, and update pushes new settings onto an existing node instead of replacing it.
 * equals and hashCode let the framework tell whether the element changed.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

private class ClickableElement(
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource?,
    indication: IndicationResolver?,
    private val selected: Boolean,
    private val focusable: Boolean,
    private val role: ScopeHolder2?,
    private val onClick: () -> Unit
) : ModifierNodeElement<ClickableNode>() {
    private val indication: Resolver? = indication

    /**
     * enabled is not passed to the node's constructor, so it is set right after construction. The
     * fifth argument is always null.
     */
    override fun create() = ClickableNode(
        interactionSource,
        indication,
        selected,
        focusable,
        null,
        role,
        onClick
    ).also { ubb1 ->
        ubb1.enabled = enabled
    }

    override fun update(node: ClickableNode) {
        // Only a real change of enabled triggers invalidateNode. The remaining settings go to
        // updateFields on every update.
        if (node.enabled != enabled) {
            node.enabled = enabled
            invalidateNode(node)
        }
        node.updateFields(
            interactionSource,
            indication,
            selected,
            focusable,
            null,
            role,
            onClick
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val sbb1 = other as ClickableElement
        // onClick is compared by identity, so a new lambda instance makes two otherwise equal
        // elements unequal.
        return enabled == sbb1.enabled &&
                interactionSource == sbb1.interactionSource &&
                indication == sbb1.indication &&
                selected == sbb1.selected &&
                focusable == sbb1.focusable &&
                role == sbb1.role &&
                onClick === sbb1.onClick
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + (indication?.hashCode() ?: 0)
        result = 31 * result + selected.hashCode()
        result = 31 * result + focusable.hashCode()
        result = 31 * result + (role?.value ?: 0)
        result = 31 * result + onClick.hashCode()
        return result
    }
}

/*
 * Compose modifier element that applies a semantics block, with the flag deciding whether
 * descendants' semantics are merged into this node. create builds a CoreSemanticsModifierNode from
 * both values, and update copies them onto an existing node. equals and hashCode decide whether a
 * new element counts as a change.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.semantics.CoreSemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class InspectableFlagElement(
    private val enabled: Boolean,
    private val inspectAction: SemanticsPropertyReceiver.() -> Unit,
) : ModifierNodeElement<CoreSemanticsModifierNode>(),
    SemanticsModifier {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InspectableFlagElement) return false
        // The lambda is compared by reference, so a freshly allocated lambda makes the elements
        // unequal and leads to update.
        return enabled == other.enabled && inspectAction === other.inspectAction
    }

    override fun hashCode(): Int {
        val result = enabled.hashCode() * 31
        return inspectAction.hashCode() + result
    }

    /**
     * Builds a new configuration on every read and runs inspectAction on it.
     */
    override val semanticsConfiguration: SemanticsConfiguration get() = SemanticsConfiguration().apply {
        isMergingSemanticsOfDescendants = this@InspectableFlagElement.enabled
        inspectAction()
    }

    override fun create(): CoreSemanticsModifierNode = CoreSemanticsModifierNode(
        enabled,
        false,
        inspectAction,
    )

    override fun update(node: CoreSemanticsModifierNode) {
        node.mergeDescendants = enabled
        node.properties = inspectAction
    }
}

/*
 * A modifier element whose node is the focus owner's existing root focus node, not a new one.
 * Updates change nothing, equality is by identity, and the hash follows that root node.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.node.ModifierNodeElement

class FocusTargetHolder(
  val focusTarget: FocusOwnerImpl
) : ModifierNodeElement<FocusTargetNode>() {
  override fun create(): FocusTargetNode = focusTarget.rootFocusNode

  /**
   * Nothing is copied, because the node is already the owner's root node.
   */
  override fun update(node: FocusTargetNode) {
  }

  // Only equal to the very same instance.
  override fun equals(other: Any?): Boolean = other === this

  override fun hashCode(): Int = focusTarget.rootFocusNode.hashCode()
}

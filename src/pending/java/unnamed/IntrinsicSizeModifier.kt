/*
 * Compose modifier element that creates or refreshes an IntrinsicSizeNode carrying the chosen
 * IntrinsicSize. Equality and hashCode use only intrinsicSize, so elements that differ only in
 * inspectorInfo are equal.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize

internal class IntrinsicSizeModifier(
    val intrinsicSize : IntrinsicSize,
    val inspectorInfo : Function1<*, *>
) : ModifierElementBase() {
  public override fun hashCode(): Int = 31 * intrinsicSize.hashCode() + true.hashCode()

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    val otherModifier = other as? IntrinsicSizeModifier
    return otherModifier != null &&
        intrinsicSize == otherModifier.intrinsicSize
  }

  // The node always enforces incoming constraints.
  public override fun create(): ModifierNodeBase {
    val node = IntrinsicSizeNode(0)
    node.intrinsicSize = intrinsicSize
    node.enforceIncoming = true
    return node
  }

  /**
   * The given node is cast, so it must be one this element type created; the cast throws
   * otherwise.
   */
  public override fun update(node: ModifierNodeBase) {
    val intrinsicNode = node as IntrinsicSizeNode
    intrinsicNode.intrinsicSize = intrinsicSize
    intrinsicNode.enforceIncoming = true
  }
}

/*
 * A modifier element that creates a HandwritingPointerNode holding the tap callback. On update, it
 * puts the current callback into the existing node.
 */
package unnamed

private class FunctionElement2(private val onTap: () -> Unit) :
    ModifierNodeElement<HandwritingPointerNode>() {
  override fun create(): HandwritingPointerNode = HandwritingPointerNode(onTap)

  override fun update(node: HandwritingPointerNode) {
    node.onTap = onTap
  }

  // Compares the callback by reference
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is FunctionElement2) return false

    // A lambda that is recreated on each composition counts as a different element, so the node
    // gets updated.
    if (onTap !== other.onTap) return false

    return true
  }

  override fun hashCode(): Int {
    return onTap.hashCode()
  }
}

/*
 * Holds one value: k creates a node carrying it, l pushes a changed value into an existing node,
 * and equality and hash use that value alone.
 */
package unnamed

import androidx.compose.foundation.f

internal class ModifierElement(
  val value: e28
) : gy7() {
  override fun k(): yx7 {
    val node = f()
    node.o = value
    return node
  }

  override fun l(node: yx7) {
    // The cast throws if the node is not an f.
    val target = node as f
    // Reset the node only when the value actually changes.
    if (target.o != value) {
      target.T0()
      target.o = value
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ModifierElement) return false
    if (other.value != value) return false
    return true
  }

  override fun hashCode(): Int {
    return value.hashCode() * 31
  }
}

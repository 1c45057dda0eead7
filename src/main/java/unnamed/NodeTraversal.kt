@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.requireLayoutNode

/**
 * The modifier-node walks' work list: the nodes still to visit, taken from its end.
 */
object NodeTraversal {
  /** Takes the last node off [vector]; null when there is none (or no vector). */
  @JvmStatic
  fun pop(vector: MutableVector<Modifier.Node>?): Modifier.Node? =
    if (vector == null || vector.isEmpty()) null else vector.removeAt(vector.size - 1)

  /** Adds the head node of each child of [node]'s layout node, last child first, so the first child is popped first. */
  @JvmStatic
  fun addChildren(vector: MutableVector<Modifier.Node>, node: Modifier.Node) {
    val children = node.requireLayoutNode()._children
    for (index in children.size - 1 downTo 0) {
      vector.add(children[index].nodes.head)
    }
  }
}

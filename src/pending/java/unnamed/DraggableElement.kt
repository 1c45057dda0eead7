/*
 * Node element carrying a state, an anchors provider and an orientation into a SwipeableNode:
 * create sets them on a fresh node and update copies them onto an existing one. equals compares
 * state with equals but anchors and orientation by identity.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

internal class DraggableElement<T>(
  @JvmField val state: androidx.compose.material.d,
  @JvmField val anchors: AnchorsProvider,
  @JvmField val orientation: Orientation
) : NodeElement<SwipeableNode>() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DraggableElement<*>) return false
    return state == other.state && anchors === other.anchors && orientation === other.orientation
  }

  override fun hashCode(): Int {
    // Combines the hashes as (state*31 + anchors)*31 + orientation, covering the three fields
    // equals compares.
    val result = state.hashCode() * 31
    val withAnchors = (anchors.hashCode() + result) * 31
    return orientation.hashCode() + withAnchors
  }

  override fun create(): SwipeableNode {
    val node = SwipeableNode()
    node.state = state
    node.anchors = anchors
    node.orientation = orientation
    return node
  }

  override fun update(node: SwipeableNode) {
    node.state = state
    node.anchors = anchors
    node.orientation = orientation
  }
}

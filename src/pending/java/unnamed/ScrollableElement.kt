/*
 * A Compose modifier element for scrolling. create builds a ScrollableNode and assigns all seven
 * parameters to it. update passes the same values to node.update in that method's own argument
 * order. equals compares all seven parameters, and hashCode mixes them with two constant terms.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

private class ScrollableElement(
  val state: ScrollableState,
  val orientation: Orientation,
  val enabled: Boolean,
  val flingBehavior: FlingBehavior?,
  val interactionSource: MutableInteractionSource?,
  val reverseDirection: Boolean,
  val overscrollEffect: OverscrollEffect?
) : ModifierNodeElement<ScrollableNode>() {

  override fun create(): ScrollableNode {
    val node = ScrollableNode()
    node.state = state
    node.orientation = orientation
    node.enabled = enabled
    node.flingBehavior = flingBehavior
    node.interactionSource = interactionSource
    node.reverseDirection = reverseDirection
    node.overscrollEffect = overscrollEffect
    return node
  }

  /**
   * node.update takes its arguments in a different order from this constructor. Swapping the two
   * Boolean arguments (reverseDirection and enabled) would still compile but would change
   * behaviour.
   */
  override fun update(node: ScrollableNode) {
    node.update(
        flingBehavior,
        interactionSource,
        overscrollEffect,
        state,
        orientation,
        reverseDirection,
        enabled
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Checking javaClass requires the exact same class, not just an instance of it.
    if (other == null || javaClass != other.javaClass) return false
    other as ScrollableElement
    return state == other.state &&
        orientation == other.orientation &&
        enabled == other.enabled &&
        flingBehavior == other.flingBehavior &&
        interactionSource == other.interactionSource &&
        reverseDirection == other.reverseDirection &&
        overscrollEffect == other.overscrollEffect
  }

  /**
   * Nine terms are combined with multiplier 31. The two constant terms are the same for every
   * instance, so equal elements still get equal hashes.
   */
  override fun hashCode(): Int {
    var result = state.hashCode()
    result = 31 * result + orientation.hashCode()
    result = 31 * result + enabled.hashCode()
    // Slot of a value that is always false
    result = 31 * result + false.hashCode()
    // A null optional parameter contributes 0.
    result = 31 * result + (flingBehavior?.hashCode() ?: 0)
    result = 31 * result + (interactionSource?.hashCode() ?: 0)
    // Slot of a value that is always null
    result = 31 * result + 0
    result = 31 * result + reverseDirection.hashCode()
    result = 31 * result + (overscrollEffect?.hashCode() ?: 0)
    return result
  }
}

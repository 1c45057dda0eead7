/*
 * Wraps a foundation gestures ScrollableNode as a delegate and keeps a second delegate, the node
 * of the current OverscrollEffect, attached beside it. getInteractionSource chooses that effect:
 * the indication built from LocalOverscrollFactory when useIndication is set, otherwise
 * interactionSource. onAttach, updateParams and a factory change all rebuild the effect delegate
 * through updateDelegate. They then push scope, orientation, the effect, enabled, forward, density
 * and state into the drag node. forward is recomputed from layout direction and orientation before
 * each push.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.OverscrollFactory
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

class ScrollableNode(
  private var scope: ScrollableState,
  var state: MutableInteractionSource,
  var interactionSource: OverscrollEffect?,
  private var density: FlingBehavior?,
  var orientation: Orientation,
  private var useIndication: Boolean,
  var enabled: Boolean
) : DelegatingNode(), CompositionLocalConsumerModifierNode, ObserverModifierNode {

  /**
   * Invalidation is driven by hand through onObservedReadsChanged, updateParams and
   * onLayoutDirectionChange instead of automatic invalidation.
   */
  override val shouldAutoInvalidate: Boolean = false

  private var indication: OverscrollEffect? = null

  private var delegatedNode: DelegatableNode? = null

  /**
   * Assigning a different factory drops the old indication and effect delegate and builds new
   * ones. It then re-sends everything to the drag node, which is skipped while it is still null
   * before onAttach finishes.
   */
  private var cachedLocal: OverscrollFactory? = null
    set(value) {
      if (value != field) {
        field = value
        indication = null
        delegatedNode?.let { undelegate(it) }
        delegatedNode = null
        updateDelegate()

        dragNode?.update(
            scope,
            orientation,
            getInteractionSource(),
            enabled,
            forward,
            density,
            state,
            null
        )
      }
    }

  // Renamed on the JVM: the property interactionSource's getter has this signature.
  @JvmName("currentInteractionSource")
  private fun getInteractionSource(): OverscrollEffect? {
    return if (useIndication) indication else interactionSource
  }

  private var forward: Boolean = false

  private var dragNode: androidx.compose.foundation.gestures.ScrollableNode? = null

  override fun onObservedReadsChanged() {
    cachedLocal = currentValueOf(LocalOverscrollFactory) as OverscrollFactory?
  }

  override fun onAttach() {
    // forward must be known before the drag node is built, because it is passed to the
    // constructor.
    forward = computeForward()
    updateDelegate()

    // The drag node is created once; a later re-attach reuses it.
    if (dragNode == null) {
      val node = androidx.compose.foundation.gestures.ScrollableNode(
          scope,
          getInteractionSource(),
          density,
          orientation,
          enabled,
          forward,
          state,
          null
      )
      delegate(node)
      dragNode = node
    }
  }

  override fun onDetach() {
    // delegatedNode is kept rather than cleared, so the next updateDelegate takes its else branch
    // and re-delegates the same node.
    delegatedNode?.let { undelegate(it) }
  }

  /**
   * Reverses only for right-to-left horizontal layouts. For example, Rtl with Horizontal gives
   * false, while Rtl with Vertical or any Ltr gives true. Before attach it assumes Ltr.
   */
  private fun computeForward(): Boolean {
    val layoutDirection = if (isAttached) {
      requireLayoutDirection()
    } else {
      LayoutDirection.Ltr
    }
    return layoutDirection != LayoutDirection.Rtl || orientation == Orientation.Vertical
  }

  private fun updateDelegate() {
    val delegatedNode = delegatedNode
    if (delegatedNode == null) {
      if (useIndication) {
        // Recreates the indication from the current factory while observing its reads.
        observeReads {
          // The first read of a new factory only stores it in cachedLocal. The setter then calls
          // updateDelegate again, where the factories match and the indication is created and
          // delegated. A null factory yields a null indication.
          val factory = currentValueOf(LocalOverscrollFactory) as OverscrollFactory?
          if (factory != cachedLocal) {
            cachedLocal = factory
          } else {
            indication = factory?.createOverscrollEffect()
          }
        }
      }
      val source = getInteractionSource()
      if (source != null) {
        val overscrollNode = source.node
        // A node that is already attached, as after the recursive setter path, is not delegated a
        // second time.
        if (!overscrollNode.node.isAttached) {
          delegate(overscrollNode)
          this.delegatedNode = overscrollNode
        }
      }
    } else if (!delegatedNode.node.isAttached) {
      delegate(delegatedNode)
    }
  }

  fun updateParams(
    scope: ScrollableState,
    state: MutableInteractionSource,
    interactionSource: OverscrollEffect?,
    density: FlingBehavior?,
    orientation: Orientation,
    useIndication: Boolean,
    enabled: Boolean
  ) {
    this.density = density
    this.orientation = orientation

    val updateDelegate = this.useIndication != useIndication
    if (updateDelegate) {
      this.useIndication = useIndication
    }

    val updateSource = this.interactionSource != interactionSource
    if (updateSource) {
      this.interactionSource = interactionSource
    }

    // A changed source only matters while the indication is not used.
    if (updateDelegate || (updateSource && !useIndication)) {
      // Dropping the old effect node before updateDelegate makes it pick the effect that
      // getInteractionSource now returns.
      delegatedNode?.let { undelegate(it) }
      delegatedNode = null
      updateDelegate()
    }

    this.enabled = enabled
    this.scope = scope
    this.state = state

    // Layout direction or orientation may have changed, so forward is rederived on every update.
    forward = computeForward()
    dragNode?.update(
        scope,
        orientation,
        getInteractionSource(),
        enabled,
        forward,
        density,
        state,
        null
    )
  }

  override fun onLayoutDirectionChange() {
    val oldForward = forward
    val newForward = computeForward()
    // Only a real flip of forward re-runs updateParams with the current values, so the drag node
    // sees the new direction.
    if (oldForward != newForward) {
      forward = newForward
      updateParams(
          scope,
          state,
          getInteractionSource(),
          density,
          orientation,
          useIndication,
          enabled
      )
    }
  }
}

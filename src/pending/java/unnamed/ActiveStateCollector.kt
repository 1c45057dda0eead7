/*
 * Folds interaction events into three shared running counts and mirrors whether each count is
 * above zero onto the target. Overlapping interactions of one kind therefore keep the state on
 * until the last one ends.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Counts press, hover and focus interactions and updates the matching flags on the given
 * [target], invalidating it when any flag changes.
 */
class ActiveStateCollector(
  val pressCount: Ref.IntRef,
  val hoverCount: Ref.IntRef,
  val focusCount: Ref.IntRef,
  val target: androidx.compose.foundation.d
) : FlowCollector<InteractionEvent> {
  override suspend fun emit(value: InteractionEvent) {
    when (value) {
      is LongHolder -> pressCount.element++
      is PressReleased -> pressCount.element--
      is PressCancelled -> pressCount.element--
      is EmptyInteractionEvent -> hoverCount.element++
      is ParentHolder -> hoverCount.element--
      is ScrollSource -> focusCount.element++
      is FocusDelegate -> focusCount.element--
    }
    // Example: two presses followed by one release leave pressCount at 1, so pressed stays true.
    val pressed = pressCount.element > 0
    val hovered = hoverCount.element > 0
    val focused = focusCount.element > 0
    var changed = false
    if (target.p != pressed) {
      target.p = pressed
      changed = true
    }
    if (target.q != hovered) {
      target.q = hovered
      changed = true
    }
    if (target.r != focused) {
      target.r = focused
      changed = true
    }
    // Invalidation happens at most once per event, and not at all when no flag changed.
    if (changed) {
      NodeUtils.invalidate(target)
    }
  }
}

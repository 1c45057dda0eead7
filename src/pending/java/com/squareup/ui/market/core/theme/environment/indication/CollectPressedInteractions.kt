package com.squareup.ui.market.core.theme.environment.indication

import unnamed.Delegate
import unnamed.FocusInteractionSource
import unnamed.FocusInteractionSourceImpl
import unnamed.ObservedState
import unnamed.ValueSetter

/**
 * Collects the interactions of [interactionSource] and keeps [isPressed] in sync with
 * whether any press is still active.
 */
internal suspend fun collectPressedInteractions(
  interactionSource: FocusInteractionSource,
  isPressed: ValueSetter<Boolean>,
  releaseDelayMillis: ObservedState<Long>
) {
  // Each call starts with an empty press list. The source must be a FocusInteractionSourceImpl, or
  // the cast throws ClassCastException.
  val pressInteractions = mutableListOf<Delegate>()
  (interactionSource as FocusInteractionSourceImpl).interactions.collect(
    collector = PressInteractionCollector(
      interactions = pressInteractions,
      isPressed = isPressed,
      releaseDelayMillis = releaseDelayMillis
    )
  )
}

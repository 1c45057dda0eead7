package com.squareup.ui.market.core.theme.environment.indication

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the interactions of [interactionSource] and keeps [isPressed] in sync with
 * whether any press is still active.
 */
internal suspend fun collectPressedInteractions(
  interactionSource: InteractionSource,
  isPressed: MutableState<Boolean>,
  releaseDelayMillis: State<Long>
) {
  // Each call starts with an empty press list. The source must be a FocusInteractionSourceImpl, or
  // the cast throws ClassCastException.
  val pressInteractions = mutableListOf<Interaction>()
  interactionSource.interactions.collect(
    collector = PressInteractionCollector(
      interactions = pressInteractions,
      isPressed = isPressed,
      releaseDelayMillis = releaseDelayMillis
    )
  )
}

/** The effect `rememberIndicationState` launches to keep its pressed state. */
internal class CollectIsPressedEffect(
  private val interactionSource: InteractionSource,
  private val isPressed: MutableState<Boolean>,
  private val releaseDelayMillis: State<Long>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) =
    collectPressedInteractions(interactionSource, isPressed, releaseDelayMillis)
}

package com.squareup.ui.market.core.theme.environment.indication

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CancelInteraction
import unnamed.Delegate
import unnamed.LongHolder
import unnamed.ObservedState
import unnamed.ReleaseInteraction
import unnamed.ValueSetter

/**
 * Tracks active presses; a release removes its press only after [releaseDelayMillis].
 */
internal class PressInteractionCollector(
  private val interactions: MutableList<Delegate>,
  private val isPressed: ValueSetter<Boolean>,
  private val releaseDelayMillis: ObservedState<Long>
) : FlowCollector<Delegate> {
  suspend fun handleInteraction(interaction: Delegate) {
    when (interaction) {
      is LongHolder -> interactions.add(interaction)
      is ReleaseInteraction -> {
        // The press stays counted during this delay. Collection is suspended, so later
        // interactions wait until it ends.
        delay(releaseDelayMillis.value)
        // If the press is already gone, for example cancelled, nothing changes.
        interactions.remove(interaction.press)
      }
      is CancelInteraction -> interactions.remove(interaction.press)
    }
    // Set after every interaction, including types not matched above.
    isPressed.value = interactions.isNotEmpty()
  }

  override suspend fun emit(value: Delegate) = handleInteraction(value)
}

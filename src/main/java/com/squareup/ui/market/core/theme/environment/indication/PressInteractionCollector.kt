/*
 * Keeps a Compose state set to whether any press is active, driven by an interaction flow through
 * a caller-owned list of unreleased presses.
 */
package com.squareup.ui.market.core.theme.environment.indication

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Tracks active presses; a release removes its press only after [releaseDelayMillis].
 */
internal class PressInteractionCollector(
  private val interactions: MutableList<Interaction>,
  private val isPressed: MutableState<Boolean>,
  private val releaseDelayMillis: State<Long>
) : FlowCollector<Interaction> {
  /**
   * Interactions of other kinds leave the list unchanged but still refresh isPressed.
   */
  suspend fun handleInteraction(interaction: Interaction) {
    when (interaction) {
      is PressInteraction.Press -> interactions.add(interaction)
      is PressInteraction.Release -> {
        // Suspending here holds back later interactions in the flow until the delay ends.
        delay(releaseDelayMillis.value)
        interactions.remove(interaction.press)
      }
      is PressInteraction.Cancel -> interactions.remove(interaction.press)
    }
    // Two presses followed by one release leave one entry, so isPressed stays true.
    isPressed.value = interactions.isNotEmpty()
  }

  override suspend fun emit(value: Interaction) = handleInteraction(value)
}

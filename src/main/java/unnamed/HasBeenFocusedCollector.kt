package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the focus interactions still open in [focuses] (a focus is added, its unfocus removes it)
 * and sets [hasBeenFocused] once any is open; it is never set back.
 */
class HasBeenFocusedCollector(
  private val focuses: MutableList<Any>,
  private val hasBeenFocused: MutableState<Boolean>
) : FlowCollector<Interaction> {
  override suspend fun emit(value: Interaction) {
    when (value) {
      is FocusInteraction.Focus -> focuses.add(value)
      is FocusInteraction.Unfocus -> focuses.remove(value.focus)
    }
    if (focuses.isNotEmpty()) hasBeenFocused.value = true
  }
}

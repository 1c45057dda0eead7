/*
 * Restarts a button container's composition: it captures every argument of
 * TypedValue2.ButtonContainer and its changed mask, then calls ButtonContainer again with the
 * composer Compose hands in. The file-wide suppression lets the file reference declarations that
 * would otherwise be reported as invisible.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * The restart lambda of [TypedValue2.ButtonContainer]: it calls it again with the captured
 * arguments and mask, bit 0 set.
 */
class ButtonContainerRestart(
  private val onClick: () -> Unit,
  private val modifier: Modifier,
  private val enabled: Boolean,
  private val alignment: Shape,
  private val backgroundColor: Long,
  private val borderColor: Long,
  private val contentPadding: BorderStroke?,
  private val borderSize: Float,
  private val interactionSource: MutableInteractionSource?,
  private val content: ComposableLambda,
  private val changed: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int) {
    // The flags passed in are ignored; the captured mask gets bit 0 set, so 6 becomes 7, before
    // updateChangedFlags sees it.
    TypedValue2.ButtonContainer(onClick, modifier, enabled, alignment, backgroundColor, borderColor, contentPadding,
      borderSize, interactionSource, content, composer, updateChangedFlags(changed or 1))
  }
}

@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * The restart lambda of [TypedValue2.StyledContainer]: it calls it again with the captured
 * arguments and masks, bit 0 set on the first.
 */
class StyledContainerRestart(
  private val modifier: Modifier?,
  private val alignment: Shape?,
  private val backgroundColor: Long,
  private val borderColor: Long,
  private val contentPadding: BorderStroke?,
  private val borderSize: Float,
  private val content: Function2<Composer, Int, Unit>,
  private val changed: Int,
  private val defaults: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int) {
    TypedValue2.StyledContainer(modifier, alignment, backgroundColor, borderColor, contentPadding, borderSize, content,
      composer, updateChangedFlags(changed or 1), defaults)
  }
}

@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * Foundation's text selection handle in the form its Java restart lambda (`ResolvedTextLambda`)
 * calls it, the touch target size as a packed `DpSize`. Java cannot call the library's function,
 * whose name carries the value-class suffix (`SelectionHandle-wLIcFTc`).
 */
internal object SelectionHandleComposable {
  @JvmStatic
  @Composable
  fun draw(
    offsetProvider: OffsetProvider,
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    handlesCrossed: Boolean,
    minTouchTargetSize: Long,
    lineHeight: Float,
    modifier: Modifier,
  ) {
    val size = DpSize(Float.fromBits((minTouchTargetSize ushr 32).toInt()).dp, Float.fromBits(minTouchTargetSize.toInt()).dp)
    SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, size, lineHeight, modifier)
  }
}

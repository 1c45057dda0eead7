package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A Market dimension (a spacing, padding or radius of the stylesheets), in dp. */
data class DimenModel(val dp: Int) {
  companion object {
    @JvmField val ZERO = DimenModel(0)
  }
}

fun DimenModel.toComposeDp(): Dp = dp.dp

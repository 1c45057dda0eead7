package unnamed

import androidx.compose.foundation.layout.PaddingValues

/** Padding on the four sides, as the Market stylesheets give it; a side not given is zero. */
data class Spacing(
  val start: DimenModel = DimenModel.ZERO,
  val top: DimenModel = DimenModel.ZERO,
  val end: DimenModel = DimenModel.ZERO,
  val bottom: DimenModel = DimenModel.ZERO,
)

fun Spacing.toPaddingValues(): PaddingValues =
  PaddingValues(start.toComposeDp(), top.toComposeDp(), end.toComposeDp(), bottom.toComposeDp())

/** The same padding, as a lazy list's content padding. */
fun Spacing.toContentPadding(): PaddingValues = toPaddingValues()

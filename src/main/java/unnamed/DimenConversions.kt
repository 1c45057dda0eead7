@file:JvmName("DimenConversions")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

/** [DimenModel.toComposeDp] in the call form some callers use. */
fun toComposeDp(dimen: DimenModel): Dp = dimen.toComposeDp()

/** [Spacing.toPaddingValues] in the call form some callers use. */
fun toPaddingValues(spacing: Spacing): PaddingValues = spacing.toPaddingValues()

package com.squareup.ui.market.components

import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0

/**
 * Always returns the empty Modifier, so the preview applies no modifier of its own.
 */
private object ButtonsWithTrailingIconPreviewModifier : Function0<Modifier> {
  override fun invoke(): Modifier = Modifier
}

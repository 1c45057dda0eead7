package com.squareup.ui.market.components

import kotlin.jvm.functions.Function0
import unnamed.EmptyModifier
import unnamed.Modifier2

/**
 * Always returns EmptyModifier.INSTANCE, so the preview applies no modifier of its own.
 */
private object ButtonsWithTrailingIconPreviewModifier : Function0<Modifier2> {
  override fun invoke(): Modifier2 = EmptyModifier.INSTANCE
}

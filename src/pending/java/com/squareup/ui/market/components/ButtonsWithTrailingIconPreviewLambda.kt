/*
 * Replays the trailing-icon preview with its captured text, modifier supplier and style factory,
 * setting bit 0 of changed before updateChangedFlags.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function2
import unnamed.ButtonStyle
import unnamed.Composer2
import unnamed.RecomposeFlags

private class ButtonsWithTrailingIconPreviewLambda(
    private val text: String,
    private val componentModifier: () -> Modifier,
    private val componentStyleFactory: (Composer2, Int) -> ButtonStyle,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer2, Int, Unit> {
  override fun invoke(composer: Composer2, flags: Int) {
    // The modifier and style are handed over as factories, not values, so the preview produces
    // them during its own composition.
    MarketButtonKt.ButtonsWithTrailingIconPreview(
        text, componentModifier,
        componentStyleFactory,
        composer, RecomposeFlags.updateChangedFlags(changed or 1), default
    )
  }
}

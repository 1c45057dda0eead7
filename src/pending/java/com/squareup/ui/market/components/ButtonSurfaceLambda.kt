/*
 * Captures the arguments of a MarketButton call that takes a surface style, an interaction source
 * and a content lambda, so the call can be replayed later with a fresh composer. On invoke
 * everything is forwarded as stored, with bit 0 of changed set first, so changed 4 becomes 5.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function2
import unnamed.ButtonState
import unnamed.ButtonStyle
import unnamed.Composer2
import unnamed.InteractionSource2
import unnamed.LoadingState
import unnamed.RecomposeFlags

private class ButtonSurfaceLambda(
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val loadingState: LoadingState?,
    private val enabled: Boolean,
    private val interactionSource: InteractionSource2,
    private val indicationState: ButtonState,
    private val style: ButtonStyle,
    private val content: Function2<Composer2, Int, Unit>,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer2, Int, Unit> {
  override fun invoke(composer: Composer2, flags: Int) {
    // The content lambda is passed through untouched; the invoke flags are ignored and default
    // goes through without changes.
    MarketButtonKt.MarketButton(
        onClick, modifier, loadingState,
        enabled, interactionSource,
        indicationState, style, content,
        composer, RecomposeFlags.updateChangedFlags(changed or 1), default
    )
  }
}

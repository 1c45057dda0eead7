/*
 * Replays a MarketButton call that takes TextValue text and an explicit interaction source, so the
 * call can run again with a new composer. As in the String variant, bit 0 is set on changed before
 * updateChangedFlags, changed1 is only passed through updateChangedFlags, default is forwarded
 * raw, and the invoke flags are unused.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.Modifier
import com.squareup.ui.market.text.TextValue
import kotlin.Unit
import kotlin.jvm.functions.Function2
import unnamed.ButtonIcon
import unnamed.ButtonStyle
import unnamed.Composer2
import unnamed.InteractionSource2
import unnamed.LoadingState
import unnamed.RecomposeFlags
import unnamed.TrailingAccessory

private class MarketButtonWithTextLambda(
    private val text: TextValue,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val leadingIcon: ButtonIcon?,
    private val trailingIcon: ButtonIcon?,
    private val trailingAccessory: TrailingAccessory?,
    private val loadingState: LoadingState?,
    private val enabled: Boolean,
    private val maxLines: Int,
    private val overflow: Int,
    private val interactionSource: InteractionSource2,
    private val style: ButtonStyle,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int,
) : Function2<Composer2, Int, Unit> {
  override fun invoke(composer: Composer2, flags: Int) {
    // The interactionSource argument sits between overflow and style, which selects the
    // MarketButton overload that accepts it instead of the String form.
    MarketButtonKt.MarketButton(
        text, onClick, modifier, leadingIcon,
        trailingIcon, trailingAccessory,
        loadingState, enabled, maxLines,
        overflow, interactionSource, style,
        composer, RecomposeFlags.updateChangedFlags(changed or 1),
        RecomposeFlags.updateChangedFlags(changed1), default
    )
  }
}

/*
 * Replays a MarketButton call that takes plain String text, forwarding every captured argument
 * along with the composer supplied at invoke time. Two flag words are passed: changed gets bit 0
 * set before RecomposeFlags.updateChangedFlags, while changed1 goes through updateChangedFlags as
 * it is. default is passed raw, and the invoke flags are ignored.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function2
import unnamed.ButtonIcon
import unnamed.ButtonStyle
import unnamed.Composer2
import unnamed.LoadingState
import unnamed.RecomposeFlags
import unnamed.TrailingAccessory

private class MarketButtonLambda(
    private val text: String,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val leadingIcon: ButtonIcon?,
    private val trailingIcon: ButtonIcon?,
    private val trailingAccessory: TrailingAccessory?,
    private val loadingState: LoadingState?,
    private val enabled: Boolean,
    private val maxLines: Int,
    private val overflow: Int,
    private val style: ButtonStyle,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int,
) : Function2<Composer2, Int, Unit> {
  override fun invoke(composer: Composer2, flags: Int) {
    // Only the first flag word is forced. For example, changed 2 and changed1 2 reach
    // updateChangedFlags as 3 and 2.
    MarketButtonKt.MarketButton(
        text, onClick, modifier, leadingIcon,
        trailingIcon, trailingAccessory,
        loadingState, enabled, maxLines,
        overflow, style,
        composer, RecomposeFlags.updateChangedFlags(changed or 1),
        RecomposeFlags.updateChangedFlags(changed1), default
    )
  }
}

/*
 * Captures every argument of a ButtonContent call so the call can be replayed later against
 * whatever composer is passed to invoke. The stored values are forwarded unchanged, except that
 * the captured changed word has bit 0 set before it goes through
 * RecomposeFlags.updateChangedFlags, so for example changed 6 becomes 7.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.Modifier
import com.squareup.ui.market.text.TextValue
import kotlin.Unit
import kotlin.jvm.functions.Function2
import unnamed.ButtonIcon
import unnamed.ButtonState
import unnamed.ButtonStyle
import unnamed.Composer2
import unnamed.RecomposeFlags
import unnamed.TrailingAccessory

private class ButtonContentLambda(
    private val text: TextValue,
    private val leadingIcon: ButtonIcon?,
    private val trailingIcon: ButtonIcon?,
    private val trailingAccessory: TrailingAccessory?,
    private val maxLines: Int,
    private val overflow: Int,
    private val indicationState: ButtonState,
    private val style: ButtonStyle,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer2, Int, Unit> {
  override fun invoke(composer: Composer2, flags: Int) {
    // The flags parameter of invoke plays no part here; only the captured changed and default
    // values reach the call.
    MarketButtonKt.ButtonContent(
        text, leadingIcon, trailingIcon,
        trailingAccessory, maxLines, overflow,
        indicationState, style, modifier,
        composer, RecomposeFlags.updateChangedFlags(changed or 1), default
    )
  }
}

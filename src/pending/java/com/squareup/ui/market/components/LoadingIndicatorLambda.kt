/*
 * Replays a LoadingIndicator call with the captured modifier and default, setting bit 0 of the
 * captured changed word first.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function2
import unnamed.Composer2
import unnamed.LoadingIndicatorStyle
import unnamed.RecomposeFlags

private class LoadingIndicatorLambda(
    style: LoadingIndicatorStyle?,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer2, Int, Unit> {
  // The passed style is not kept; this field stays null.
  private val style: LoadingIndicatorStyle? = null

  override fun invoke(composer: Composer2, flags: Int) {
    // Here the updated flags come before the composer, unlike the other MarketButtonKt calls
    // replayed in this package.
    MarketButtonKt.LoadingIndicator(
        modifier, RecomposeFlags.updateChangedFlags(changed or 1), composer, default
    )
  }
}

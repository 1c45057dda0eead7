package com.squareup.market.workflow

import unnamed.g72
import unnamed.uf8
import unnamed.y62

/**
 * Content handed on by [MarketFeatureProvider]. It skips when the composer can skip and
 * otherwise renders [content].
 */
internal class MarketFeatureProviderContent(
  private val content: (y62, Int) -> Unit,
) : (y62, Int) -> Unit {
  override fun invoke(composer: y62, changed: Int) {
    // Only when the low two bits of changed equal 2 can this return without rendering; changed 6
    // reaches the check, changed 3 always renders.
    if ((changed and 3) == 2) {
      val composerImpl = composer as g72
      if (composerImpl.B()) {
        composerImpl.S()
        return
      }
    }
    // Content always receives 0 as flags, never changed.
    content(composer, 0)
  }
}

/** Recomposes [MarketFeatureProvider] with the same arguments. */
internal class MarketFeatureProviderRecompose(
  private val content: (y62, Int) -> Unit,
  private val changed: Int,
) : (y62, Int) -> Unit {
  override fun invoke(composer: y62, changedFlags: Int) {
    MarketFeatureProvider(content, composer, uf8.y(changed or 1))
  }
}

/*
 * Renders a screen by handing its rendering and content lambda to `DecoratedMarketScreenContent`,
 * unless the early-return check stops it.
 */
package com.squareup.market.workflow

import unnamed.g72
import unnamed.h3b
import unnamed.y62

/** Renders the screen content through [DecoratedMarketScreenContent]. */
internal class MarketScreenComposableFactoryContent(
  private val rendering: h3b,
  private val content: (h3b, y62, Int) -> Unit,
) : (y62, Int) -> Unit {
  override fun invoke(composer: y62, changed: Int) {
    if ((changed and 3) == 2) {
      val composerImpl = composer as g72
      if (composerImpl.B()) {
        composerImpl.S()
        return
      }
    }
    // Passes 0 as the flags, whatever `changed` held.
    DecoratedMarketScreenContent(rendering, content, composer, 0)
  }
}

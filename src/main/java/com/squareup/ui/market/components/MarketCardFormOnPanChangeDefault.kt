/*
 * A no-op card number callback that ignores every MarketPan it receives.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.components.card.MarketPan

private object MarketCardFormOnPanChangeDefault : (MarketPan) -> Unit {
  override fun invoke(ignored: MarketPan) {}
}

/*
 * Maps MarketTraits to monochrome primary tokens by building MonochromePrimaryTokens from those
 * traits.
 */
package com.squareup.ui.market.core.theme

import unnamed.MarketTraits
import unnamed.MonochromePrimaryTokens

internal object MarketThemeMonochromeMarketTheme1 : (MarketTraits) -> MonochromePrimaryTokens {
  override fun invoke(traits: MarketTraits) = MonochromePrimaryTokens(traits)
}

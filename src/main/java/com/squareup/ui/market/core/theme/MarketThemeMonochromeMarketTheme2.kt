/*
 * Maps MarketTraits to monochrome secondary tokens by building MonochromeSecondaryTokens from
 * those traits.
 */
package com.squareup.ui.market.core.theme

import unnamed.MarketTraits
import unnamed.MonochromeSecondaryTokens

internal object MarketThemeMonochromeMarketTheme2 : (MarketTraits) -> MonochromeSecondaryTokens {
  override fun invoke(traits: MarketTraits) = MonochromeSecondaryTokens(traits)
}

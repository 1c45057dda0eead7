/*
 * Maps MarketTraits to large monochrome secondary tokens by building
 * CxfLargeMonochromeSecondaryTokens from those traits.
 */
package com.squareup.ui.market.core.theme

import unnamed.MarketTraits
import unnamed.CxfLargeMonochromeSecondaryTokens

internal object MarketThemeCxfLargeMonochromeTheme2 : (MarketTraits) -> CxfLargeMonochromeSecondaryTokens {
  override fun invoke(traits: MarketTraits) = CxfLargeMonochromeSecondaryTokens(traits)
}

/*
 * Maps MarketTraits to large monochrome primary tokens by building CxfLargeMonochromePrimaryTokens
 * from those traits.
 */
package com.squareup.ui.market.core.theme

import unnamed.MarketTraits
import unnamed.CxfLargeMonochromePrimaryTokens

internal object MarketThemeCxfLargeMonochromeTheme1 : (MarketTraits) -> CxfLargeMonochromePrimaryTokens {
  override fun invoke(traits: MarketTraits) = CxfLargeMonochromePrimaryTokens(traits)
}

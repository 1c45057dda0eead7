/*
 * Maps MarketTraits to large primary tokens, building a new CxfLargePrimaryTokens per call.
 */
package com.squareup.ui.market.core.theme

import unnamed.MarketTraits
import unnamed.CxfLargePrimaryTokens

internal object MarketThemeCxfLargeTheme1 : (MarketTraits) -> CxfLargePrimaryTokens {
  override fun invoke(traits: MarketTraits) = CxfLargePrimaryTokens(traits)
}

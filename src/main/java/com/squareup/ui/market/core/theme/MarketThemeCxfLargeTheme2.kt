/*
 * Maps MarketTraits to large secondary tokens, building a new CxfLargeSecondaryTokens on each
 * call.
 */
package com.squareup.ui.market.core.theme

import unnamed.MarketTraits
import unnamed.CxfLargeSecondaryTokens

internal object MarketThemeCxfLargeTheme2 : (MarketTraits) -> CxfLargeSecondaryTokens {
  override fun invoke(traits: MarketTraits) = CxfLargeSecondaryTokens(traits)
}

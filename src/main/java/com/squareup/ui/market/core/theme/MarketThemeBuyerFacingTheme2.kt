/*
 * Maps MarketTraits to buyer-facing secondary tokens by constructing BuyerFacingSecondaryTokens
 * from those traits.
 */
package com.squareup.ui.market.core.theme

import unnamed.MarketTraits
import unnamed.BuyerFacingSecondaryTokens

internal object MarketThemeBuyerFacingTheme2 : (MarketTraits) -> BuyerFacingSecondaryTokens {
  override fun invoke(traits: MarketTraits) = BuyerFacingSecondaryTokens(traits)
}

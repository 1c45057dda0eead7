/*
 * Maps MarketTraits to buyer-facing primary tokens by constructing BuyerFacingPrimaryTokens from
 * those traits.
 */
package com.squareup.ui.market.core.theme

import unnamed.MarketTraits
import unnamed.BuyerFacingPrimaryTokens

internal object MarketThemeBuyerFacingTheme1 : (MarketTraits) -> BuyerFacingPrimaryTokens {
  override fun invoke(traits: MarketTraits) = BuyerFacingPrimaryTokens(traits)
}

/*
 * Maps MarketTraits to default primary tokens, building a new DefaultPrimaryTokens per call.
 */
package com.squareup.ui.market.core.theme

import unnamed.MarketTraits
import unnamed.DefaultPrimaryTokens

internal object MarketThemeCompanionCreate1 : (MarketTraits) -> DefaultPrimaryTokens {
  override fun invoke(traits: MarketTraits) = DefaultPrimaryTokens(traits)
}

/*
 * Maps MarketTraits to default secondary tokens, building a new DefaultSecondaryTokens on each
 * call.
 */
package com.squareup.ui.market.core.theme

import unnamed.MarketTraits
import unnamed.DefaultSecondaryTokens

internal object MarketThemeCompanionCreate2 : (MarketTraits) -> DefaultSecondaryTokens {
  override fun invoke(traits: MarketTraits) = DefaultSecondaryTokens(traits)
}

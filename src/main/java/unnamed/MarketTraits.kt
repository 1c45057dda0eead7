package unnamed

import com.squareup.ui.market.designtokens.core.ColorMode

/** What a Market theme resolves its tokens from (`ResolvedMarketTraits` holds the rest). */
interface MarketTraits {
  val colorMode: ColorMode
}

package unnamed

import androidx.annotation.DrawableRes

/**
 * One Market icon: its drawable and whether that drawable is the multicolor variant (its name ends in
 * `_multicolor`). `MarketIcons` builds one of each; `CardNumberFormat` holds one as its brand.
 */
class CardBrand2(@DrawableRes val drawableId: Int, val multicolor: Boolean)

/*
 * Supplies the styling for a buyer language selector screen by deriving a header container style
 * and header padding from the base market stylesheet. The constructor fetches that base stylesheet
 * from the theme attributes once. Both derived values are then computed lazily on first read and
 * reused afterwards.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import com.squareup.ui.market.core.components.properties.ScreenContent.ContentWidth
import com.squareup.ui.market.core.theme.StylesheetLookup
import unnamed.AnimationTokens
import unnamed.ColorTokens
import unnamed.DimenTokens
import unnamed.MarketStylesheet
import unnamed.DimenModel as Padding
import unnamed.ScreenContentStyle
import unnamed.Stylesheet
import unnamed.ThemeAttributes
import unnamed.TypographyTokens

/**
 * Construction needs slicingContext to be a StylesheetLookup that returns a MarketStylesheet;
 * otherwise a cast throws ClassCastException.
 */
class BuyerLanguageSelectorStylesheet(
  override val colorTokens: ColorTokens,
  override val dimenTokens: DimenTokens,
  override val animationTokens: AnimationTokens,
  override val typographyTokens: TypographyTokens,
  slicingContext: ThemeAttributes,
) : Stylesheet {

  // The base market stylesheet is looked up from the slicing context.
  private val marketStylesheet: MarketStylesheet =
    (slicingContext as StylesheetLookup).getStylesheet(MarketStylesheet::class) as MarketStylesheet

  val marketHeaderContainerStyle: ScreenContentStyle by lazy {
    marketStylesheet.screenContentStyle(width = ContentWidth.Regular)
  }

  val marketHeaderContainerPadding: Padding by lazy { marketStylesheet.paddingSpacing10 }

}

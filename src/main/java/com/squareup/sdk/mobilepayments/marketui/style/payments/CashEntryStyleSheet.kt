/*
 * Derives the styles for a cash entry screen from the base market stylesheet: currency text,
 * header and form spacing, a small primary button and a small pill. The base stylesheet is fetched
 * once at construction. Each derived value is built lazily on first access and cached after that.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.theme.StylesheetLookup
import unnamed.AnimationTokens
import unnamed.ButtonStyle
import unnamed.ColorTokens
import unnamed.CurrencyStyle
import unnamed.DimenTokens
import unnamed.MarketStylesheet
import unnamed.DimenModel
import unnamed.PillStyle
import unnamed.Spacing
import unnamed.Stylesheet
import unnamed.ThemeAttributes
import unnamed.TypographyTokens

/**
 * The slicing context must be a StylesheetLookup whose lookup yields a MarketStylesheet, or
 * construction fails with ClassCastException.
 */
class CashEntryStyleSheet(
  override val colorTokens: ColorTokens,
  override val dimenTokens: DimenTokens,
  override val animationTokens: AnimationTokens,
  override val typographyTokens: TypographyTokens,
  slicingContext: ThemeAttributes,
) : Stylesheet {

  // The base market stylesheet is looked up from the slicing context.
  private val marketStylesheet: MarketStylesheet =
    (slicingContext as StylesheetLookup).getStylesheet(MarketStylesheet::class) as MarketStylesheet

  val currencyStyle: CurrencyStyle by lazy {
    // copy keeps every other field of the base currency style and swaps only the integer part's
    // type style for the large strong control label.
    marketStylesheet.currencyStyle.copy(integerTypeStyle = typographyTokens.controlLabelLargeStrong)
  }

  val cashHeaderPadding: Spacing by lazy {
    Spacing(
      top = marketStylesheet.marginSpacing6Landscape,
      bottom = marketStylesheet.marginSpacing4Landscape
    )
  }

  val cashEntryFormPadding: DimenModel by lazy {
    marketStylesheet.marginSpacing6Landscape
  }

  val completePaymentButtonStyle: ButtonStyle by lazy {
    marketStylesheet.buttonStyle(
      size = Button.Size.SMALL,
      rank = Button.Rank.PRIMARY,
      variant = Button.Variant.NORMAL
    )
  }

  val changeBackPillStyle: PillStyle by lazy {
    marketStylesheet.pillStyle(size = Pill.Size.SMALL, variant = Pill.Variant.NORMAL)
  }

  val cashEntryFormVerticalSpacing: DimenModel by lazy {
    marketStylesheet.marginSpacing0Landscape
  }
}

/*
 * Gives the PIN entry screen its styling by reading values from the shared MarketStylesheet that
 * the theme attributes provide, instead of defining its own.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import androidx.compose.ui.graphics.Color
import com.squareup.ui.market.core.theme.StylesheetLookup
import unnamed.AnimationTokens
import unnamed.ColorTokens
import unnamed.DimenTokens
import unnamed.MarketStylesheet
import unnamed.Stylesheet
import unnamed.ThemeAttributes
import unnamed.TypographyTokens

/** A stylesheet for the Pin Entry style container. */
public class PinEntryStyleSheet(
  override val colorTokens: ColorTokens,
  override val dimenTokens: DimenTokens,
  override val animationTokens: AnimationTokens,
  override val typographyTokens: TypographyTokens,
  slicingContext: ThemeAttributes,
) : Stylesheet {
  /**
   * Both casts must hold: a slicingContext that is not a StylesheetLookup, or a lookup result that
   * is not a MarketStylesheet, makes construction throw ClassCastException.
   */
  private val marketStylesheet: MarketStylesheet =
    (slicingContext as StylesheetLookup).getStylesheet(MarketStylesheet::class) as MarketStylesheet

  /** The color for the background surface. */
  public val backgroundSurfaceColor: Color by lazyStyle {
    // The background reuses the Market dialog container color, so changing the dialog style also
    // changes this surface.
    marketStylesheet.dialogStyle.containerColor
  }
}

/*
 * Supplies the sizes, colors and styles for the SDK screens, mixing fixed dimensions with values
 * taken from the Market stylesheet of the current theme. The constructor casts slicingContext to
 * StylesheetLookup and fetches the MarketStylesheet at once, so a context that is not a
 * StylesheetLookup fails with a ClassCastException. Every other value is lazy and is computed on
 * first read. Related values are grouped into small data classes so a caller can take them
 * together.
 */
package com.squareup.sdk.mobilepayments.marketui.style

import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.StylesheetLookup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import unnamed.AnimationTokens
import unnamed.ButtonStyle
import unnamed.ColorTokens
import unnamed.DimenTokens
import unnamed.DimenModel
import unnamed.HeaderStyle
import unnamed.MarketColor
import unnamed.MarketStylesheet
import unnamed.ThemeAttributes
import unnamed.toComposeDp
import unnamed.Stylesheet
import unnamed.TypographyTokens

/**
 * Common sizes and colors used throughout the SDK.
 */
class GenericStyleSheet(
  override val colorTokens: ColorTokens,
  override val dimenTokens: DimenTokens,
  override val animationTokens: AnimationTokens,
  override val typographyTokens: TypographyTokens,
  slicingContext: ThemeAttributes,
) : Stylesheet {

  // Market's own stylesheet, looked up from the slicing context; theme-dependent values are read from it.
  private val marketStylesheet: MarketStylesheet =
    (slicingContext as StylesheetLookup).getStylesheet(MarketStylesheet::class) as MarketStylesheet

  /**
   * Holds the padding, size and icon tint of the powered-by-Square mark as one value.
   */
  data class PoweredBySquareStyles(
    val poweredBySquarePadding: PaddingValues,
    val poweredBySquareWidth: Dp,
    val poweredBySquareHeight: Dp,
    val poweredBySquareIconTint: MarketColor
  )

  /**
   * This works even though the values it reads are declared below it, because the lambda runs only
   * on first access, which is after the constructor has set up every delegate.
   */
  val poweredBySquareStyles: PoweredBySquareStyles by lazy {
    PoweredBySquareStyles(
      poweredBySquarePadding,
      poweredBySquareWidth,
      poweredBySquareHeight,
      poweredBySquareIconTint
    )
  }

  private val poweredBySquarePadding: PaddingValues by lazy {
    // The same 32 dp value is passed for both arguments (horizontal, vertical) of PaddingValues.
    val padding = DimenModel(32).toComposeDp()
    PaddingValues(padding, padding)
  }
  /**
   * Together with the height below, this gives a fixed 158 by 18 dp mark, whatever the theme.
   */
  private val poweredBySquareWidth: Dp by lazy { Dp(158.0f) }
  private val poweredBySquareHeight: Dp by lazy { Dp(18.0f) }
  /**
   * The tint follows the theme's primary text color, so it changes along with the Market
   * stylesheet.
   */
  private val poweredBySquareIconTint: MarketColor by lazy { marketStylesheet.colors.textPrimary }

  data class BuyerLanguageButtonStyles(
    val buyerLanguageButtonStyle: ButtonStyle,
  )

  val buyerLanguageButtonStyles: BuyerLanguageButtonStyles by lazy {
    BuyerLanguageButtonStyles(
      buyerLanguageButtonStyle = buyerLanguageButtonStyle,
    )
  }

  /**
   * Small primary button with the normal variant, taken from Market's button styles.
   */
  private val buyerLanguageButtonStyle: ButtonStyle by lazy {
    marketStylesheet.buttonStyle(
      size = Button.Size.SMALL,
      rank = Button.Rank.PRIMARY,
      variant = Button.Variant.NORMAL,
    )
  }

  val backgroundSurfaceColor: Color by lazy { marketStylesheet.colors.backgroundSurface }
  val headerStyle: HeaderStyle by lazy { marketStylesheet.headerStyle }
  val headerPadding: PaddingValues by lazy { marketStylesheet.spaces.x4 }
  /**
   * Both width limits are kept as DimenModel rather than Dp, so callers convert them before use.
   */
  val maxButtonWidth: DimenModel by lazy { DimenModel(360) }
  val maxLayoutWidth: DimenModel by lazy { DimenModel(600) }
}

package com.squareup.sdk.mobilepayments.marketui.style

import com.squareup.ui.market.components.MarketButtonKt
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.StylesheetLookup
import unnamed.AbsoluteEdgeInsets
import unnamed.AnimationTokens
import unnamed.ButtonStyle
import unnamed.Color2
import unnamed.ColorTokens
import unnamed.ComposeContextHolder
import unnamed.DimenTokens
import unnamed.Dimension
import unnamed.Dimensions
import unnamed.Dp
import unnamed.HeaderStyle
import unnamed.MarketColor
import unnamed.MarketStylesheet
import unnamed.SlicingContext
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
  slicingContext: SlicingContext,
) : Stylesheet {

  // Market's own stylesheet, looked up from the slicing context; theme-dependent values are read from it.
  private val marketStylesheet: MarketStylesheet =
    (slicingContext as StylesheetLookup).lookup(MarketStylesheet::class) as MarketStylesheet

  /**
   * Bundles the four values so callers read them through one property.
   */
  data class PoweredBySquareStyles(
    val poweredBySquarePadding: ComposeContextHolder,
    val poweredBySquareWidth: Dp,
    val poweredBySquareHeight: Dp,
    val poweredBySquareIconTint: MarketColor
  )

  /**
   * Lazy, so the private lazy values declared below are already in place when this is first read;
   * an eager initializer here would reach their delegates before they are assigned.
   */
  val poweredBySquareStyles: PoweredBySquareStyles by lazy {
    PoweredBySquareStyles(
      poweredBySquarePadding,
      poweredBySquareWidth,
      poweredBySquareHeight,
      poweredBySquareIconTint
    )
  }

  private val poweredBySquarePadding: ComposeContextHolder by lazy {
    // The same 32 dp value is passed for both arguments of AbsoluteEdgeInsets.
    val padding = Dimensions.dp(32)
    AbsoluteEdgeInsets(padding, padding)
  }
  private val poweredBySquareWidth: Dp by lazy { Dp(158.0f) }
  private val poweredBySquareHeight: Dp by lazy { Dp(18.0f) }
  /**
   * Read from Market's stylesheet on first access, so the tint follows the active theme instead of
   * a fixed color.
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

  private val buyerLanguageButtonStyle: ButtonStyle by lazy {
    marketStylesheet.buttonStyle(
      size = Button.Size.SMALL,
      rank = Button.Rank.PRIMARY,
      variant = MarketButtonKt.buttonVariant(4),
    )
  }

  val backgroundSurfaceColor: Color2 by lazy { marketStylesheet.colors.backgroundSurface }
  val headerStyle: HeaderStyle by lazy { marketStylesheet.headerStyle }
  val headerPadding: ComposeContextHolder by lazy { marketStylesheet.spaces.x4 }
  val maxButtonWidth: Dimension by lazy { Dimensions.dp(360) }
  val maxLayoutWidth: Dimension by lazy { Dimensions.dp(600) }
}

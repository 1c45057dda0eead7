/*
 * Builds the style values for a card-present refund status screen from the Market stylesheet found
 * in the theme context. The Market stylesheet is looked up once, at construction, and every style
 * property is computed on its first read and then cached through lazyStyle. The two nested data
 * classes bundle these values: reading statusBodyStyle builds StatusBodyStyles, which in turn
 * forces statusIconStyles and the other lazy values it needs.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import com.squareup.ui.market.core.theme.StylesheetLookup
import unnamed.AnimationTokens
import unnamed.ColorTokens
import androidx.compose.ui.unit.Dp
import unnamed.DimenModel
import unnamed.DimenTokens
import unnamed.IconTints
import unnamed.LabelStyle
import unnamed.MarketStylesheet
import unnamed.Spacing
import unnamed.Stylesheet
import unnamed.ThemeAttributes
import unnamed.TypographyTokens

class CardPresentRefundStyleSheet(
  override val colorTokens: ColorTokens,
  override val dimenTokens: DimenTokens,
  override val animationTokens: AnimationTokens,
  override val typographyTokens: TypographyTokens,
  slicingContext: ThemeAttributes,
) : Stylesheet {
  /**
   * Both casts must succeed at construction: slicingContext has to be a StylesheetLookup and its
   * lookup result a MarketStylesheet, or an exception is thrown before any style exists.
   */
  private val marketStylesheet: MarketStylesheet =
    (slicingContext as StylesheetLookup).getStylesheet(MarketStylesheet::class) as MarketStylesheet
  /**
   * Delegates to the Stylesheet default, so every property below shares the same lazy behaviour.
   */
  override fun <T> lazyStyle(build: () -> T): Lazy<T> = super.lazyStyle(build)
  internal val connectReaderStatusTint: IconTints by lazyStyle {
    marketStylesheet.iconTints.classic
  }
  private val maxStatusBodyWidth: Dp by lazyStyle {
    Dp(600f)
  }
  internal val statusBodyPadding: Spacing by lazyStyle {
    Spacing(top = marketStylesheet.spacings.s50)
  }
  internal val statusBodyTextSpacing: DimenModel by lazyStyle {
    marketStylesheet.spacings.s20
  }
  internal val statusBodyVerticalSpacing: DimenModel by lazyStyle {
    marketStylesheet.spacings.s60
  }
  private val statusIconPadding: Dp by lazyStyle {
    Dp(1f)
  }
  private val statusIconSize: Dp by lazyStyle {
    Dp(64f)
  }
  /**
   * Uses tapOrInsertStatusTint, which is declared further down; this works because the lambda runs
   * only on first read, after the object is constructed.
   */
  internal val statusIconStyles: StatusIconStyles by lazyStyle {
    StatusIconStyles(
      statusIconSize = statusIconSize,
      statusIconPadding = statusIconPadding,
      readerIsReadyTint = tapOrInsertStatusTint,
      connectReaderTint = connectReaderStatusTint,
    )
  }
  internal val statusSubtitleStyle: LabelStyle by lazyStyle {
    marketStylesheet.labelStyles.mediumSecondaryRegular
  }
  internal val statusTitleStyle: LabelStyle by lazyStyle {
    marketStylesheet.headerStyle.titleStyle
  }
  /**
   * Resolves to the same classic tint as connectReaderStatusTint.
   */
  internal val tapOrInsertStatusTint: IconTints by lazyStyle {
    marketStylesheet.iconTints.classic
  }
  val screenPadding: Spacing by lazyStyle {
    // The same s20 spacing is applied to all four sides.
    val s20 = marketStylesheet.spacings.s20
    Spacing(s20, s20, s20, s20)
  }
  val spacerHeight: Dp by lazyStyle {
    Dp(56f)
  }
  /**
   * Reading this property assembles the whole body bundle, including the nested icon styles.
   */
  val statusBodyStyle: StatusBodyStyles by lazyStyle {
    StatusBodyStyles(
      statusBodyPadding = statusBodyPadding,
      statusBodyVerticalSpacing = statusBodyVerticalSpacing,
      maxStatusBodyWidth = maxStatusBodyWidth,
      statusBodyTextSpacing = statusBodyTextSpacing,
      statusIconStyles = statusIconStyles,
      statusTitleStyle = statusTitleStyle,
      statusSubtitleStyle = statusSubtitleStyle,
    )
  }
  data class StatusBodyStyles(
    val statusBodyPadding: Spacing,
    val statusBodyVerticalSpacing: DimenModel,
    val maxStatusBodyWidth: Dp,
    val statusBodyTextSpacing: DimenModel,
    val statusIconStyles: StatusIconStyles,
    val statusTitleStyle: LabelStyle,
    val statusSubtitleStyle: LabelStyle,
  )
  /**
   * Groups the icon size, padding and the two tints in one value.
   */
  data class StatusIconStyles(
    val statusIconSize: Dp,
    val statusIconPadding: Dp,
    val readerIsReadyTint: IconTints,
    val connectReaderTint: IconTints,
  )
}

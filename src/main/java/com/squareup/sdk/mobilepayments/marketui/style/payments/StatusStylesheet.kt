/*
 * Builds the spacing, label, icon and button styles for a payment status screen, taking nearly all
 * of them from a shared MarketStylesheet resolved once at construction. Each value is a lazy
 * property, so it is read on first access and then cached for the life of this object. The public
 * statusBodyStyles bundle draws on the private lazies. Its nested glyph and cancel-button bundles
 * both hold the same cancelButtonStyle instance. Only statusIconSize is set here rather than read
 * from the market stylesheet.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import androidx.compose.foundation.layout.PaddingValues as ComposeContextHolder
import androidx.compose.ui.unit.Dp
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.StylesheetLookup as a
import unnamed.AnimationTokens
import unnamed.ButtonStyle
import unnamed.ColorTokens
import unnamed.DimenModel as Spacing
import unnamed.DimenTokens
import unnamed.IconTints
import unnamed.LabelStyle
import unnamed.MarketStylesheet
import unnamed.Stylesheet
import unnamed.ThemeAttributes
import unnamed.TypographyTokens

/**
 * Construction casts slicingContext to a and casts the lookup result to MarketStylesheet. Either
 * cast throws ClassCastException on a mismatched type, so such a failure shows up when the object
 * is built, not when a style is first read.
 */
internal class StatusStylesheet(
  override val colorTokens: ColorTokens,
  override val dimenTokens: DimenTokens,
  override val animationTokens: AnimationTokens,
  override val typographyTokens: TypographyTokens,
  slicingContext: ThemeAttributes
) : Stylesheet {

  // Shared market stylesheet looked up from the slicing context by its class.
  private val marketStylesheet: MarketStylesheet =
    (slicingContext as a).getStylesheet(MarketStylesheet::class) as MarketStylesheet

  /**
   * The status-body styles, read together through statusBodyStyles. As a data class it compares by
   * value, so two bundles with equal fields are equal.
   */
  data class StatusBodyStyles(
    val statusBodyVerticalSpacing: Spacing,
    val statusTitleStyle: LabelStyle,
    val statusSubtitleStyle: LabelStyle,
    val statusCenterTextPadding: ComposeContextHolder,
    val statusCenterTextVerticalSpacing: Spacing,
    val statusGlyphStyles: StatusGlyphStyles,
    val cancelButtonStyles: CancelButtonStyles,
    val statusHeaderStyle: LabelStyle,
  )

  data class StatusGlyphStyles(
    val statusIconSize: Dp,
    val statusIconSuccessTint: IconTints,
    val statusIconRetryTint: IconTints,
    val statusIconCriticalTint: IconTints,
    val cancelButtonStyle: ButtonStyle
  )

  data class CancelButtonStyles(
    val cancelButtonStyle: ButtonStyle,
    val cancelButtonPadding: ComposeContextHolder
  )

  /**
   * Reading this bundle forces each private lazy it names, and through them the market stylesheet
   * reads, on first access. Later reads return the cached bundle.
   */
  val statusBodyStyles: StatusBodyStyles by lazy {
    StatusBodyStyles(
      statusBodyVerticalSpacing = statusBodyVerticalSpacing,
      statusTitleStyle = statusTitleStyle,
      statusSubtitleStyle = statusSubtitleStyle,
      statusCenterTextPadding = statusCenterTextPadding,
      statusCenterTextVerticalSpacing = statusCenterTextVerticalSpacing,
      statusGlyphStyles = statusGlyphStyles,
      cancelButtonStyles = cancelButtonStyles,
      statusHeaderStyle = statusHeaderStyle
    )
  }
  private val statusGlyphStyles: StatusGlyphStyles by lazy {
    StatusGlyphStyles(
      statusIconSize = statusIconSize,
      statusIconSuccessTint = statusIconSuccessTint,
      statusIconRetryTint = statusIconRetryTint,
      statusIconCriticalTint = statusIconCriticalTint,
      cancelButtonStyle = cancelButtonStyle
    )
  }
  private val cancelButtonStyles: CancelButtonStyles by lazy {
    CancelButtonStyles(
      cancelButtonStyle = cancelButtonStyle,
      cancelButtonPadding = cancelButtonPadding
    )
  }
  val statusHeaderPadding: ComposeContextHolder by lazy {
    marketStylesheet.statusHeaderPadding
  }
  private val statusCenterTextPadding: ComposeContextHolder by lazy {
    marketStylesheet.statusCenterTextPadding
  }
  private val statusCenterTextVerticalSpacing: Spacing by lazy {
    marketStylesheet.statusCenterTextVerticalSpacing
  }
  private val statusBodyVerticalSpacing: Spacing by lazy {
    marketStylesheet.statusBodyVerticalSpacing
  }
  val statusHeaderStyle: LabelStyle by lazy {
    marketStylesheet.statusHeaderStyle
  }
  val statusTitleStyle: LabelStyle by lazy {
    marketStylesheet.statusTitleStyle
  }
  private val statusSubtitleStyle: LabelStyle by lazy {
    marketStylesheet.statusSubtitleStyle
  }
  /**
   * Fixed at 48 dp rather than taken from marketStylesheet or dimenTokens.
   */
  private val statusIconSize: Dp by lazy { Dp(48.0f) }
  private val statusIconSuccessTint: IconTints by lazy {
    marketStylesheet.statusIconSuccessTint
  }
  private val statusIconRetryTint: IconTints by lazy {
    marketStylesheet.statusIconRetryTint
  }
  private val statusIconCriticalTint: IconTints by lazy {
    marketStylesheet.statusIconCriticalTint
  }
  /**
   * A small primary normal button from the market stylesheet. This one cached instance is shared
   * by statusGlyphStyles and cancelButtonStyles.
   */
  private val cancelButtonStyle: ButtonStyle by lazy {
    marketStylesheet.buttonStyle(
      Button.Size.SMALL,
      Button.Rank.PRIMARY,
      Button.Variant.NORMAL,
    )
  }
  private val cancelButtonPadding: ComposeContextHolder by lazy {
    marketStylesheet.cancelButtonPadding
  }
}

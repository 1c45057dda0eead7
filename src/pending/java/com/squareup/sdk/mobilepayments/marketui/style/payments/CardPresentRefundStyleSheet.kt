package com.squareup.sdk.mobilepayments.marketui.style.payments

import com.squareup.ui.market.core.theme.StylesheetLookup
import unnamed.AnimationTokens
import unnamed.ColorTokens
import unnamed.ComposeContextHolder
import unnamed.Dp
import unnamed.DimenTokens
import unnamed.IconTints
import unnamed.LabelStyle
import unnamed.LazyMap
import unnamed.LazyMapSpec
import unnamed.LazyStyleSpec
import unnamed.MarketStylesheet
import unnamed.Parcelable2
import unnamed.SlicingContext
import unnamed.Spacing
import unnamed.SpacingFactory
import unnamed.TypographyTokens

class CardPresentRefundStyleSheet(
  override val colorTokens: ColorTokens,
  override val dimenTokens: DimenTokens,
  override val animationTokens: AnimationTokens,
  override val typographyTokens: TypographyTokens,
  slicingContext: SlicingContext,
) : Parcelable2 {
  /**
   * Construction requires slicingContext to implement StylesheetLookup and to resolve
   * MarketStylesheet; otherwise the casts fail before any style is read.
   */
  private val marketStylesheet: MarketStylesheet =
    (slicingContext as StylesheetLookup).lookup(MarketStylesheet::class) as MarketStylesheet
  override fun <K, T> lazyMap(
    spec: LazyMapSpec,
  ): LazyMap = super.lazyMap<K, T>(spec)
  /**
   * Properties below delegate to the Lazy returned here, so each block runs when its property is
   * first read, not at construction.
   */
  override fun <T> lazyStyle(spec: LazyStyleSpec): Lazy<T> = super.lazyStyle(spec)
  internal val connectReaderStatusTint: IconTints by lazyStyle {
    marketStylesheet
    throw NullPointerException()
  }
  /**
   * Caps the status body at 600dp on wide screens.
   */
  private val maxStatusBodyWidth: Dp by lazyStyle {
    Dp(600f)
  }
  internal val statusBodyPadding: ComposeContextHolder by lazyStyle {
    marketStylesheet
    throw NullPointerException()
  }
  internal val statusBodyTextSpacing: Spacing by lazyStyle {
    marketStylesheet
    throw NullPointerException()
  }
  internal val statusBodyVerticalSpacing: Spacing by lazyStyle {
    marketStylesheet
    throw NullPointerException()
  }
  private val statusIconPadding: Dp by lazyStyle {
    Dp(1f)
  }
  private val statusIconSize: Dp by lazyStyle {
    Dp(64f)
  }
  /**
   * Reads two tint properties declared further down; lazy delegation makes declaration order
   * irrelevant.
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
    marketStylesheet
    throw NullPointerException()
  }
  internal val statusTitleStyle: LabelStyle by lazyStyle {
    marketStylesheet
    throw NullPointerException()
  }
  internal val tapOrInsertStatusTint: IconTints by lazyStyle {
    marketStylesheet
    throw NullPointerException()
  }
  val screenPadding: ComposeContextHolder by lazyStyle {
    SpacingFactory.create(20)
    marketStylesheet
    throw NullPointerException()
  }
  val spacerHeight: Dp by lazyStyle {
    Dp(56f)
  }
  /**
   * Reading this resolves every body and icon style in one go, including the nested
   * statusIconStyles.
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
  /**
   * Data class, so two bundles with equal fields compare equal.
   */
  data class StatusBodyStyles(
    val statusBodyPadding: ComposeContextHolder,
    val statusBodyVerticalSpacing: Spacing,
    val maxStatusBodyWidth: Dp,
    val statusBodyTextSpacing: Spacing,
    val statusIconStyles: StatusIconStyles,
    val statusTitleStyle: LabelStyle,
    val statusSubtitleStyle: LabelStyle,
  )
  data class StatusIconStyles(
    val statusIconSize: Dp,
    val statusIconPadding: Dp,
    val readerIsReadyTint: IconTints,
    val connectReaderTint: IconTints,
  )
}

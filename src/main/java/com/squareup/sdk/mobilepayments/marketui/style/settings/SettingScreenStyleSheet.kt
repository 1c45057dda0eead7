/*
 * Builds the style objects for a set of settings and device-pairing screens from a single
 * MarketStylesheet. The stylesheet is looked up once from the constructor's slicingContext, and
 * every style value reads its spacings, label styles, row styles, banner styles and icon values
 * from it. Each public style is a property delegated to lazyStyle, whose block ignores its four
 * parameters and returns one of the nested data classes. The pairing sheet style also reads the
 * resolver's color mode to choose between light and dark animation assets.
 */
package com.squareup.sdk.mobilepayments.marketui.style.settings

import com.squareup.ui.market.components.m
import com.squareup.ui.market.core.components.properties.InlineSectionHeader
import com.squareup.ui.market.core.theme.StylesheetLookup
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.designtokens.core.ColorMode
import unnamed.AnimationTokens
import unnamed.BannerStyle
import unnamed.ColorTokens
import unnamed.DimenModel
import unnamed.DimenTokens
import androidx.compose.ui.unit.Dp
import unnamed.IconTints
import unnamed.LabelStyle
import unnamed.MarketColor
import unnamed.MarketStylesheet
import unnamed.RowStyle
import unnamed.RowStyles
import unnamed.Spacing
import unnamed.Stylesheet
import unnamed.TextStyle2
import unnamed.ThemeAttributes
import unnamed.TypographyTokens

/**
 * The four token properties satisfy the Stylesheet interface, and slicingContext must be a
 * StylesheetLookup because both the stylesheet lookup and the color-mode reads cast it.
 */
class SettingScreenStyleSheet(
  override val colorTokens: ColorTokens,

  override val dimenTokens: DimenTokens,

  override val animationTokens: AnimationTokens,

  override val typographyTokens: TypographyTokens,
  slicingContext: ThemeAttributes
) : Stylesheet {
  /**
   * The cast throws ClassCastException unless slicingContext is a StylesheetLookup. It runs at construction,
   * so every style below reads from this one MarketStylesheet.
   */
  private val marketStylesheet: MarketStylesheet =
    (slicingContext as StylesheetLookup).getStylesheet(MarketStylesheet::class) as MarketStylesheet

  /**
   * Both row styles replace the default row's size style with one whose padding sets only a start
   * of s45. They differ only in that rowWithoutDividerStyle also turns off the post-mark icon and
   * the right and bottom dividers.
   */
  val aboutScreenStyles: AboutScreenStyles by lazyStyle { _, _, _, _ ->
    AboutScreenStyles(
        aboutHeaderPadding = Spacing(
            top = marketStylesheet.spacings.s80,
            bottom = marketStylesheet.spacings.s25
        ),
        aboutRowPadding = Spacing(
            top = marketStylesheet.spacings.s15,
            bottom = marketStylesheet.spacings.s15
        ),
        aboutTitleStyle = marketStylesheet.labelStyles.largeEditablePrimaryRegular,
        rowWithoutDividerStyle = marketStylesheet.rowStyles.defaultStyle.copy(
            sizeStyle = RowStyles.SIZE_STYLE.copy(
                padding = Spacing(start = marketStylesheet.spacings.s45)
            ),
            invariantStyles = RowStyles.DEFAULT_INVARIANT_STYLES.copy(
                hasPostMarkIcon = false,
                hasRightDivider = false,
                hasBottomDivider = false
            )
        ),
        defaultRowStyle = marketStylesheet.rowStyles.defaultStyle.copy(
            sizeStyle = RowStyles.SIZE_STYLE.copy(
                padding = Spacing(start = marketStylesheet.spacings.s45)
            )
        ),
        consentSubtextLinkStyle = marketStylesheet.labelStyles.mediumPrimaryMedium
    )
  }

  /**
   * The body style comes from the labelStyle lookup by MarketLabelType, not from the labelStyles
   * properties used elsewhere in this class.
   */
  val consentDetailsSheetStyles: ConsentDetailsSheetStyles by lazyStyle { _, _, _, _ ->
    ConsentDetailsSheetStyles(consentBodyStyle = marketStylesheet.labelStyle(MarketLabelType.DISPLAY_20))
  }

  /**
   * Each banner status gets the matching Market banner style, so a caller picks one of the four
   * per status; the two spacings are s75 and s50.
   */
  val deviceDetailsStyle: DeviceDetailsStyle by lazyStyle { _, _, _, _ ->
    DeviceDetailsStyle(verticalSpacing = marketStylesheet.spacings.s75,
     statusBannerPadding = marketStylesheet.spacings.s50,
    infoBannerStyle = marketStylesheet.bannerStyles.infoBannerStyle,
    warningBannerStyle = marketStylesheet.bannerStyles.warningBannerStyle,
    errorBannerStyle = marketStylesheet.bannerStyles.errorBannerStyle,
    successBannerStyle = marketStylesheet.bannerStyles.successBannerStyle)
  }

  /**
   * Kept private and read only by devicePairingSheetStyles, which copies it into its public
   * result.
   */
  private val devicePairingScreenInlineHeaderStyle: TextStyle2 by lazyStyle { _, _, _, _ ->
    marketStylesheet.inlineSectionHeaderStyle(InlineSectionHeader.Variant.HEADING_10, m.a)
  }

  /**
   * Each of the three when expressions casts slicingContext again and reads colorMode. With no
   * else branch, each one compiles only while LIGHT and DARK cover every ColorMode value.
   */
  val devicePairingSheetStyles: DevicePairingSheetStyles by lazyStyle { _, _, _, _ ->
    val inlineSectionHeaderStyle = devicePairingScreenInlineHeaderStyle
    // Pairing animations follow the current light or dark color mode.
    val readerDrawable = when ((slicingContext as StylesheetLookup).resolver.traits.colorMode) {
      ColorMode.LIGHT -> PairingAssets.LIGHT_READER_ANIM
      ColorMode.DARK -> PairingAssets.DARK_READER_ANIM
    }
    val successDrawable = when ((slicingContext as StylesheetLookup).resolver.traits.colorMode) {
      ColorMode.LIGHT -> PairingAssets.LIGHT_SUCCESS_ANIM
      ColorMode.DARK -> PairingAssets.DARK_SUCCESS_ANIM
    }
    val failureDrawable = when ((slicingContext as StylesheetLookup).resolver.traits.colorMode) {
      ColorMode.LIGHT -> PairingAssets.LIGHT_ERROR_ANIM
      ColorMode.DARK -> PairingAssets.DARK_ERROR_ANIM
    }

    // The sheet padding is s35 on the start and end sides, s50 on top and s25 on the bottom. The
    // same s50 spacing is reused as the vertical spacing, and s60 serves as the corner roundness.
    DevicePairingSheetStyles(
        inlineSectionHeaderStyle = inlineSectionHeaderStyle,
        readerDrawable = readerDrawable,
        successDrawable = successDrawable,
        failureDrawable= failureDrawable,
       devicePairingSheetPadding = Spacing(
           start = marketStylesheet.spacings.s35,
           top = marketStylesheet.spacings.s50,
           end = marketStylesheet.spacings.s35,
           bottom = marketStylesheet.spacings.s25
       ),
       cornersRoundness = marketStylesheet.spacings.s60,
        maxWidth = CONTENT_MAX_WIDTH,
        pairingDescriptionStyle = marketStylesheet.labelStyles.mediumSecondaryMedium,
      verticalSpacing = marketStylesheet.spacings.s50)
  }

  /**
   * The chevron color is taken from the default row style even though the rows use the error
   * style. The divider-free variant replaces errorStyle's invariant styles with the defaults minus
   * the bottom divider, so any other invariant settings errorStyle carried are reset.
   */
  val devicesListStyle: DevicesListStyle by lazyStyle { _, _, _, _ ->
    DevicesListStyle(deviceListPadding = Spacing(top = marketStylesheet.spacings.s75),
    chevronColor = marketStylesheet.rowStyles.defaultStyle.chevronColor,
    errorRowStyle = marketStylesheet.rowStyles.errorStyle,
    errorRowWithoutDividerStyle = marketStylesheet.rowStyles.errorStyle.copy(
        invariantStyles = RowStyles.DEFAULT_INVARIANT_STYLES.copy(
            hasBottomDivider = false
        )
    ))
  }

  /**
   * Both rows reset size and invariant styles to the RowStyles defaults. The only difference
   * between them is that hasBottomDivider is false for rowWithoutDividerStyle.
   */
  val devicesRowStyles: DevicesRowStyles by lazyStyle { _, _, _, _ ->
    DevicesRowStyles(
            defaultRowStyle = marketStylesheet.rowStyles.defaultStyle.copy(
                    sizeStyle = RowStyles.SIZE_STYLE,
                    invariantStyles = RowStyles.DEFAULT_INVARIANT_STYLES
            ),
            rowWithoutDividerStyle = marketStylesheet.rowStyles.defaultStyle.copy(
                    sizeStyle = RowStyles.SIZE_STYLE,
                    invariantStyles = RowStyles.DEFAULT_INVARIANT_STYLES.copy(
                            hasBottomDivider = false
                    )
            )
    )
  }

  /**
   * Vertical padding only: s75 above the header and s25 below, with no horizontal values set here.
   */
  val headerStyles: HeaderStyles by lazyStyle { _, _, _, _ ->
    HeaderStyles(padding = Spacing(
            top = marketStylesheet.spacings.s75,
            bottom = marketStylesheet.spacings.s25
        )
    )
  }

  /**
   * Uses the large62 icon size with the classic tint.
   */
  val largeIconStyle: LargeIconStyle by lazyStyle { _, _, _, _ ->
    LargeIconStyle(iconSize = marketStylesheet.iconSizes.large62,
    iconColor = marketStylesheet.iconTints.classic)
  }

  /**
   * The s50 horizontal padding and mediumPrimaryMedium primary text match notLoggedInStyle, so
   * changing one screen's values does not change the other.
   */
  val noHardwareConnectedStyle: NoHardwareConnectedStyle by lazyStyle { _, _, _, _ ->
    NoHardwareConnectedStyle(
      imageVerticalSpacing = marketStylesheet.spacings.s50,
      primaryTextStyle = marketStylesheet.labelStyles.mediumPrimaryMedium,
      secondaryTextStyle = marketStylesheet.labelStyles.mediumSecondaryRegular,
      primaryAndSecondaryTextSpacing = marketStylesheet.spacings.s15,
      horizontalPadding = marketStylesheet.spacings.s50
    )
  }

  /**
   * The vertical spacing here is s30, smaller than the s50 image spacing in
   * noHardwareConnectedStyle.
   */
  val notLoggedInStyle: NotLoggedInStyle by lazyStyle { _, _, _, _ ->
    NotLoggedInStyle(
      primaryTextStyle = marketStylesheet.labelStyles.mediumPrimaryMedium,
      verticalSpacing = marketStylesheet.spacings.s30,
      horizontalPadding = marketStylesheet.spacings.s50
    )
  }

  /**
   * Horizontal padding is s35, matching the pairing sheet's sides, and vertical padding is s20 on
   * both top and bottom.
   */
  val pairReaderButtonStyle: PairReaderButtonStyle by lazyStyle { _, _, _, _ ->
    PairReaderButtonStyle(pairReaderButtonPadding = Spacing(
        start = marketStylesheet.spacings.s35,
        top = marketStylesheet.spacings.s20,
        end = marketStylesheet.spacings.s35,
        bottom = marketStylesheet.spacings.s20
    ))
  }

  /**
   * Every side is s50 except the top, which is s35.
   */
  val segmentStyles: SegmentStyles by lazyStyle { _, _, _, _ ->
    SegmentStyles(padding = Spacing(
            start = marketStylesheet.spacings.s50,
            top = marketStylesheet.spacings.s35,
            end = marketStylesheet.spacings.s50,
            bottom = marketStylesheet.spacings.s50
        )
    )
  }

  /**
   * Built only by aboutScreenStyles, where the two row styles share the s45 start padding and
   * differ only in their divider and post-mark settings.
   */
  data class AboutScreenStyles(
    val aboutHeaderPadding: Spacing,
    val aboutRowPadding: Spacing,
    val aboutTitleStyle: LabelStyle,
    val rowWithoutDividerStyle: RowStyle,
    val defaultRowStyle: RowStyle,
    val consentSubtextLinkStyle: LabelStyle
  )

  data class ConsentDetailsSheetStyles(
    val consentBodyStyle: LabelStyle
  )

  /**
   * The four banner styles are kept as separate fields rather than keyed by status, so adding a
   * status means adding a field here and an assignment in deviceDetailsStyle.
   */
  data class DeviceDetailsStyle(
    val verticalSpacing: DimenModel,
    val statusBannerPadding: DimenModel,
    val infoBannerStyle: BannerStyle,
    val warningBannerStyle: BannerStyle,
    val errorBannerStyle: BannerStyle,
    val successBannerStyle: BannerStyle
  )

  /**
   * The annotation silences the long-parameter-list warning for this class's nine properties. The
   * three drawable fields hold whichever light or dark asset Int devicePairingSheetStyles chose.
   */
  @Suppress("LongParameterList")
  data class DevicePairingSheetStyles(
    val inlineSectionHeaderStyle: TextStyle2,
    val readerDrawable: Int,
    val successDrawable :Int,
    val failureDrawable :Int,
    val devicePairingSheetPadding: Spacing,
    val cornersRoundness: DimenModel,
    val maxWidth: Dp,
    val pairingDescriptionStyle: LabelStyle,
    val verticalSpacing: DimenModel
  )

  /**
   * errorRowWithoutDividerStyle differs from errorRowStyle in its invariant styles, not only in
   * the bottom divider.
   */
  data class DevicesListStyle(
    val deviceListPadding: Spacing,
    val chevronColor: MarketColor,
    val errorRowStyle: RowStyle,
    val errorRowWithoutDividerStyle: RowStyle
  )

  data class DevicesRowStyles(
    val defaultRowStyle: RowStyle,
    val rowWithoutDividerStyle: RowStyle
  )

  data class HeaderStyles(
    val padding: Spacing
  )

  /**
   * iconSize is a Dp while the spacing fields elsewhere in this class are DimenModel values.
   */
  data class LargeIconStyle(
    val iconSize: Dp,
    val iconColor: IconTints
  )

  data class NoHardwareConnectedStyle(
    val imageVerticalSpacing: DimenModel,
    val primaryTextStyle: LabelStyle,
    val secondaryTextStyle: LabelStyle,
    val primaryAndSecondaryTextSpacing: DimenModel,
    val horizontalPadding: DimenModel
  )

  /**
   * Holds only a primary text style, unlike NoHardwareConnectedStyle, which also carries secondary
   * text and image spacing.
   */
  data class NotLoggedInStyle(
    val primaryTextStyle: LabelStyle,
    val verticalSpacing: DimenModel,
    val horizontalPadding: DimenModel
  )

  data class PairReaderButtonStyle(
    val pairReaderButtonPadding: Spacing
  )

  data class SegmentStyles(
    val padding: Spacing
  )
}

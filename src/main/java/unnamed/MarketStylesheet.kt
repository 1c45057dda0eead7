package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.InlineSectionHeader
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.components.properties.ScreenContent
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass

/**
 * The Market design system's stylesheet, the one the Market themes build (`MarketThemeKt`) and
 * the theme lookups name by class; the SDK's stylesheets read their spacings, texts, rows,
 * banners and icons from it. The tree gives none of its values: they are assigned here, the
 * spacings from their names (sN is 0.4 x N dp), the texts and colours from the Marin resources
 * (text #1A1A1A, secondary #7D7D7D, blue, red, dividers #DADADA; a white surface).
 */
class MarketStylesheet(
  override val colorTokens: ColorTokens,
  override val dimenTokens: DimenTokens,
  override val animationTokens: AnimationTokens,
  override val typographyTokens: TypographyTokens,
) : Stylesheet {
  val spacings = Spacings()
  val labelStyles = LabelStyles()
  val rowStyles = RowStyles(
    defaultStyle = row(labelStyles.mediumSecondaryRegular),
    errorStyle = row(LabelStyle.of(MEDIUM, FontWeight.Normal, RED)),
  )
  val bannerStyles = BannerStyles(
    infoBannerStyle = BannerStyle(LIGHT_FILL, LabelStyle.of(MEDIUM, FontWeight.Medium, BLUE)),
    warningBannerStyle = BannerStyle(LIGHT_FILL, LabelStyle.of(MEDIUM, FontWeight.Medium, TEXT)),
    errorBannerStyle = BannerStyle(LIGHT_FILL, LabelStyle.of(MEDIUM, FontWeight.Medium, RED)),
    successBannerStyle = BannerStyle(LIGHT_FILL, LabelStyle.of(MEDIUM, FontWeight.Medium, TEXT)),
  )
  val iconSizes = IconSizes()
  val iconTints = IconTintSet()
  val colors = Colors()
  val spaces = Spaces()
  val headerStyle = HeaderStyle(LabelStyle.of(LARGE, FontWeight.Medium, TEXT))
  val dialogStyle = DialogStyle(Color.White)

  // The payment status screens' styles, as `StatusStylesheet` reads them (values assigned, on the steps and colours here).
  val statusHeaderPadding = PaddingValues(16.dp)
  val statusCenterTextPadding = PaddingValues(horizontal = 24.dp)
  val statusCenterTextVerticalSpacing = spacings.s20
  val statusBodyVerticalSpacing = spacings.s60
  val statusHeaderStyle = headerStyle.titleStyle
  val statusTitleStyle = LabelStyle.of(LARGE, FontWeight.Medium, TEXT)
  val statusSubtitleStyle = labelStyles.mediumSecondaryRegular
  val statusIconSuccessTint = IconTints(FixedIconColors(BLUE))
  val statusIconRetryTint = IconTints(FixedIconColors(TEXT))
  val statusIconCriticalTint = IconTints(FixedIconColors(RED))
  val cancelButtonPadding = PaddingValues(16.dp)

  // The cash entry screen's margins and amount style, as `CashEntryStyleSheet` reads them (values assigned:
  // marginSpacingN is 8 + 4 x N dp; the currency's whole units in the medium primary text).
  val marginSpacing0Landscape = DimenModel(8)
  val marginSpacing4Landscape = DimenModel(24)
  val marginSpacing6Landscape = DimenModel(32)
  val currencyStyle = CurrencyStyle(labelStyles.mediumPrimaryMedium)
  // The buyer language selector's padding (`BuyerLanguageSelectorStylesheet`): step 10, as the spacings (4dp).
  val paddingSpacing10 = DimenModel(4)
  // The selection screen's option spacing (`SelectionStyleSheet`'s `large`): step 60, as the spacings.
  val large = spacings.s60
  // The manual card entry screen's (`ManualCardEntryStyleSheet`): its content's sides and bottom as marginSpacing4,
  // the header's and the numpad's padding 16dp, the error row the rows' error row, the amount in the display text
  // over the surcharged amount in secondary text, 16dp between the form's rows; the numpad on the light fill, a
  // compact window (the size class's only value) taking the same numpad.
  val payments = PaymentsStyles(
    ManualCardEntryScreenStyles(
      ManualCardEntryStyle(
        contentPadding = Spacing(marginSpacing4Landscape, DimenModel.ZERO, marginSpacing4Landscape, marginSpacing4Landscape),
        headerPadding = Spacing(DimenModel(16), DimenModel(16), DimenModel(16), DimenModel(16)),
        numpadPadding = Spacing(DimenModel(16), DimenModel(16), DimenModel(16), DimenModel(16)),
        errorRow = rowStyles.errorStyle,
        amountHeaderStyle = AmountHeaderStyle(
          Spacing(bottom = marginSpacing0Landscape),
          labelStyle(MarketLabelType.DISPLAY_20),
          labelStyles.mediumSecondaryRegular,
        ),
        verticalSpacing = DimenModel(16),
      ),
    ),
  )
  val numpadStyle = NumpadStyle(NumpadSurfaceStyle(LIGHT_FILL.toComposeColor()))
  val compactNumpadStyle = numpadStyle
  val horizontalSizeClass = MarketHorizontalSizeClass.COMPACT

  /** The style of a button of [size] and [rank] in [variant]. */
  fun buttonStyle(size: Button.Size, rank: Button.Rank = Button.Rank.PRIMARY, variant: Button.Variant = Button.Variant.NORMAL): ButtonStyle =
    ButtonStyle(size, rank, variant)

  /** The style of a pill of [size] in [variant]. */
  fun pillStyle(size: Pill.Size, variant: Pill.Variant): PillStyle = PillStyle(size, variant)

  /** The style of a screen's content held to [width]. */
  fun screenContentStyle(width: ScreenContent.ContentWidth): ScreenContentStyle = ScreenContentStyle(width)

  fun labelStyle(type: MarketLabelType): LabelStyle = when (type) {
    MarketLabelType.DISPLAY_20 -> LabelStyle.of(20, FontWeight.Normal, TEXT)
  }

  fun inlineSectionHeaderStyle(variant: InlineSectionHeader.Variant, size: com.squareup.ui.market.components.m): TextStyle2 =
    when (variant) {
      InlineSectionHeader.Variant.HEADING_10 -> TextStyle2(LabelStyle.of(LARGE, FontWeight.Medium, TEXT))
    }

  /** A row of the plain size and marks: primary medium title, the given secondary text. */
  private fun row(secondaryTextStyle: LabelStyle) = RowStyle(
    RowStyles.SIZE_STYLE, RowStyles.DEFAULT_INVARIANT_STYLES, labelStyles.mediumPrimaryMedium, secondaryTextStyle,
    chevronColor = SECONDARY, dividerColor = DIVIDER,
  )

  /** The spacing steps the stylesheets read. */
  class Spacings {
    val s15 = step(15)
    val s20 = step(20)
    val s25 = step(25)
    val s30 = step(30)
    val s35 = step(35)
    val s45 = step(45)
    val s50 = step(50)
    val s60 = step(60)
    val s75 = step(75)
    val s80 = step(80)

    private fun step(n: Int) = DimenModel(n * 2 / 5)
  }

  /** Texts by size, colour and weight, as their names say. */
  class LabelStyles {
    val largeEditablePrimaryRegular = LabelStyle.of(LARGE, FontWeight.Normal, TEXT)
    val mediumPrimaryMedium = LabelStyle.of(MEDIUM, FontWeight.Medium, TEXT)
    val mediumSecondaryMedium = LabelStyle.of(MEDIUM, FontWeight.Medium, SECONDARY)
    val mediumSecondaryRegular = LabelStyle.of(MEDIUM, FontWeight.Normal, SECONDARY)
  }

  class Colors {
    val backgroundSurface: Color = Color.White
    val textPrimary = TEXT
  }

  /** Padding on every side, in steps of 4dp. */
  class Spaces {
    val x4 = PaddingValues(16.dp)
  }

  class IconSizes {
    val large62: Dp = 62.dp
  }

  class IconTintSet {
    val classic = IconTints(FixedIconColors(TEXT))
  }

  private companion object {
    const val MEDIUM = 16
    const val LARGE = 19
    val TEXT = MarketColor(0xFF1A1A1A.toInt())
    val SECONDARY = MarketColor(0xFF7D7D7D.toInt())
    val BLUE = MarketColor(0xFF006AFF.toInt())
    val RED = MarketColor(0xFFCF2E2E.toInt())
    val DIVIDER = MarketColor(0xFFDADADA.toInt())
    val LIGHT_FILL = MarketColor(0xFFF2F2F2.toInt())
  }
}

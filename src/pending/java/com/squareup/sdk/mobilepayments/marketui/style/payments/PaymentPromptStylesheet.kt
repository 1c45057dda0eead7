/*
 * Builds the styles for a payment prompt screen from a shared market stylesheet and the injected
 * color tokens. The market stylesheet is looked up once, at construction. Private lazy values hold
 * the single pieces: paddings, label styles and a button style. Three public lazy bundles hand
 * them out: the prompt body styles, the styles for other payment methods, and the tap to pay
 * styles. Nothing is computed until a bundle is first read, and the active color mode decides only
 * the tap to pay shadow color.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import com.squareup.sdk.mobilepayments.R
import com.squareup.ui.market.components.validateFlags
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.StylesheetLookup
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.model.resources.FixedDimen
import unnamed.AnimationTokens
import unnamed.ButtonStyle
import unnamed.ColorTokens
import unnamed.DimenTokens
import unnamed.LabelStyle
import unnamed.MarketStylesheet
import unnamed.Padding
import unnamed.PaddingFactory
import unnamed.SlicingContext
import unnamed.Spacing
import unnamed.StylesheetSlice
import unnamed.TypographyTokens
import unnamed.a12
import unnamed.lta
import unnamed.vj3
import unnamed.whb

/**
 * The slicingContext parameter is not stored as a property, but the tap to pay lambda captures it
 * and reads its colorMode when that bundle is first built. Both casts in marketStylesheet throw
 * ClassCastException at construction if the context is not a StylesheetLookup, or if the lookup
 * returns something other than a MarketStylesheet.
 */
internal class PaymentPromptStylesheet(
  override val colorTokens: ColorTokens,
  override val dimenTokens: DimenTokens,
  override val animationTokens: AnimationTokens,
  override val typographyTokens: TypographyTokens,
  slicingContext: SlicingContext
) : StylesheetSlice {
  // Shared market stylesheet that the styles below are derived from.
  private val marketStylesheet: MarketStylesheet =
    (slicingContext as StylesheetLookup).lookup(MarketStylesheet::class) as MarketStylesheet

  /**
   *  Padding for the whole screen
   */
  private val paymentPromptScreenPadding: Spacing by lazy {
    marketStylesheet.paddingTokens.sides.spacing7
  }

  /**
   *  Vertical padding for body of the prompt (the area with the amount, prompt text, etc)
   */
  private val paymentPromptBodyVerticalPadding: Spacing by lazy {
    marketStylesheet.paddingTokens.vertical.none
  }

  private val amountTextStyle: LabelStyle by lazy {
    // Starts from the default padding so that only the top side changes; the other sides keep
    // their default values.
    val defaultPadding = PaddingFactory.defaultPadding
    // SP, unlike DP, follows the user's font scale, so the gap above the amount grows with larger
    // text.
    val topPadding = Padding(64, FixedDimen.Unit.SP)
    val textStyle = marketStylesheet.typography.hairline
    // The copy keeps the hairline typography and replaces only its paddingAll and color.
    LabelStyle(
        textStyle = textStyle.copy(
            paddingAll = defaultPadding.copy(top = topPadding),
            color = marketStylesheet.colorPalette.primary
        )
    )
  }

  private val amountWithCardSurchargeTextStyle: LabelStyle by lazy {
    LabelStyle(
        textStyle = marketStylesheet.typography.smallCaption
    )
  }

  private val connectHardwarePromptTextStyle: LabelStyle by lazy {
    val textStyle = marketStylesheet.typography.regular
    val padding = PaddingFactory.defaultPadding
    // This style sets padding through the padding argument, while amountTextStyle sets paddingAll.
    // The 8 DP value replaces only the vertical part of the default padding.
    LabelStyle(
        textStyle = textStyle.copy(
            color = marketStylesheet.colorPalette.primaryVariant,
            padding = padding.copy(vertical = Padding(8, FixedDimen.Unit.DP))
        )
    )
  }

  private val cardPromptTextStyle: LabelStyle by lazy {
    val textStyle = marketStylesheet.typography.stronger
    LabelStyle(
        textStyle = textStyle.copy(
            color = marketStylesheet.colorPalette.primaryVariant
        )
    )
  }

  private val ecrPadding: Spacing by lazy {
    marketStylesheet.paddingTokens.vertical.spacing6
  }

  private val payAnotherWayLabelStyle: LabelStyle by lazy {
    val textStyle = marketStylesheet.typography.stronger
    LabelStyle(
        textStyle = textStyle.copy(
            color = marketStylesheet.colorPalette.secondary
        )
    )
  }

  private val additionalPaymentMethodButtonStyle: ButtonStyle by lazy {
    // One small, primary-rank style is shared by every additional payment method button.
    marketStylesheet.buttonStyle(
        Button.Size.SMALL,
        Button.Rank.PRIMARY,
        validateFlags(4)
    )
  }

  private val additionalPaymentButtonsVerticalSpacing: Spacing by lazy {
    marketStylesheet.paddingTokens.vertical.spacing8
  }

  val tapToPayStyles: TapToPayStyles by lazy {
    // The sizes are fixed values passed to vj3: a height of 96, a width of 200 and a corner value
    // of 48, which is half the height. The background and shadow colors come directly from
    // colorTokens, not from the market stylesheet.
    TapToPayStyles(
        height = vj3(96f),
        width = vj3(200f),
        cornerShape = lta.a(vj3(48f)),
        promptTextStyle = marketStylesheet.typography.consistentCaption,
        promptTextMaxWidth = vj3(128f),
        spacingBetweenItems = marketStylesheet.paddingTokens.vertical.spacing4,
        tapToPayDrawable = R.drawable.sqip_mobile_payments_sdk_tap_to_pay_prompt_image,
        backgroundColor = colorTokens.neutral.x,
        elevation = vj3(4f),
        // The shadow depends on whether the light or dark palette is active.
        shadowColor = when (slicingContext.colorMode) {
          // The light palette uses the standard shade and the dark palette uses the strong shade.
          ColorMode.LIGHT -> colorTokens.shade.standard
          ColorMode.DARK -> colorTokens.shade.strong
        }
    )
  }

  /**
   * Plain value holder returned by paymentPromptBodyStyles; as a data class it compares by field
   * values.
   */
  internal data class PaymentPromptBodyStyles(
    val paymentPromptScreenPadding: Spacing,
    val paymentPromptBodyVerticalPadding: Spacing,
    val amountTextStyle: LabelStyle,
    val connectHardwarePromptTextStyle: LabelStyle,
    val cardPromptTextStyle: LabelStyle,
    val ecrPadding: Spacing,
    val promptTextPadding: Spacing,
    val amountWithCardSurchargeTextStyle: LabelStyle
  )

  internal data class AdditionalPaymentMethodStyles(
    val payAnotherWayLabelStyle: LabelStyle,
    val buttonStyle: ButtonStyle,
    val verticalSpacing: Spacing
  )

  internal data class TapToPayStyles(
    val height: vj3,
    val width: vj3,
    val cornerShape: whb,
    val promptTextStyle: LabelStyle,
    val promptTextMaxWidth: vj3,
    val spacingBetweenItems: Spacing,
    val tapToPayDrawable: Int,
    val backgroundColor: a12,
    val elevation: vj3,
    val shadowColor: a12
  )

  /**
   * The unit for 28 is chosen by PaddingFactory. Because the value is lazy, it can be declared
   * after the bundles' types and is still ready when paymentPromptBodyStyles first reads it.
   */
  private val promptTextPadding: Padding by lazy {
    PaddingFactory.padding(28)
  }

  /**
   * The first read forces each private lazy value listed here. Later reads return the same
   * instance, and Kotlin's default lazy is synchronized, so concurrent first reads build it once.
   */
  val paymentPromptBodyStyles: PaymentPromptBodyStyles by lazy {
    PaymentPromptBodyStyles(
        paymentPromptScreenPadding = paymentPromptScreenPadding,
        paymentPromptBodyVerticalPadding = paymentPromptBodyVerticalPadding,
        amountTextStyle = amountTextStyle,
        connectHardwarePromptTextStyle = connectHardwarePromptTextStyle,
        cardPromptTextStyle = cardPromptTextStyle,
        ecrPadding = ecrPadding,
        promptTextPadding = promptTextPadding,
        amountWithCardSurchargeTextStyle = amountWithCardSurchargeTextStyle
    )
  }

  val additionalPaymentMethodStyles: AdditionalPaymentMethodStyles by lazy {
    // Built on first read from three private lazy values, the same way as paymentPromptBodyStyles.
    AdditionalPaymentMethodStyles(
        payAnotherWayLabelStyle = payAnotherWayLabelStyle,
        buttonStyle = additionalPaymentMethodButtonStyle,
        verticalSpacing = additionalPaymentButtonsVerticalSpacing
    )
  }
}

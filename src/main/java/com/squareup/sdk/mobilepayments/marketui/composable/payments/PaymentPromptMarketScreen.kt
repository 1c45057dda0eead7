package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.squareup.market.workflow.createComposableFactory
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.firstparty.payment.AdditionalPaymentMethodConverter.toApiMethod
import com.squareup.sdk.mobilepayments.marketui.composable.PaymentScreenFooter
import com.squareup.sdk.mobilepayments.marketui.composable.buyerLanguageSelectorTrailingAccessory
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.withSafeDrawingInsetsPadding
import com.squareup.sdk.mobilepayments.payment.AdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.PaymentPromptScreen
import com.squareup.textdata.TextData
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketHeaderWithStrings
import com.squareup.ui.market.components.MarketText
import com.squareup.ui.market.core.components.properties.Header.TitleLayoutMode
import unnamed.HeaderActionButton
import unnamed.LabelStyle
import unnamed.MarketIcons
import unnamed.MarketStylesheet
import unnamed.MarketThemes.MarketThemeWithDefaults
import unnamed.TrailingAccessoryScope
import unnamed.formatFirmwareUpdateTime
import unnamed.iconPainter
import unnamed.resolveStyleSheet
import unnamed.toComposeDp

/**
 * The payment prompt, written from its callers (the registry's `paymentPromptMarketScreenFactory`,
 * the container lambda and the previews) and the prompt's stylesheet beside it: its body and the
 * buttons of the other ways to pay are in no file.
 */
internal val paymentPromptMarketScreenFactory =
  createComposableFactory(PaymentPromptScreen::class) { screen, _ ->
    PaymentPromptMarketScreenContainer(screen)
  }

/** Shows [screen] in its buyer locale with the generic Market theme. */
@Composable
internal fun PaymentPromptMarketScreenContainer(screen: PaymentPromptScreen) =
  WithLocale(locale = screen.buyerLocale) {
    MarketThemeWithDefaults(genericMarketTheme) {
      PaymentPromptMarketScreenContent(screen)
    }
  }

/**
 * A close button and the buyer language selector on top; the amount (with its card surcharge
 * when there is one), what the buyer does with the card, or, while no card method is available,
 * a prompt to connect a reader; the additional payment methods' buttons; the footer.
 */
@Composable
internal fun PaymentPromptMarketScreenContent(screenModel: PaymentPromptScreen) {
  val styles = LocalContext.current.resolveStyleSheet(GenericStyleSheet::class)
  val marketStyles = LocalContext.current.resolveStyleSheet(MarketStylesheet::class)
  val promptText by screenModel.promptText.collectAsState(initial = TextData.EMPTY)
  val cardMethodsAvailable by screenModel.cardMethodsAvailable.collectAsState(initial = false)
  Column(
    Modifier.fillMaxSize().background(styles.backgroundSurfaceColor).withSafeDrawingInsetsPadding(),
    Arrangement.SpaceBetween,
    Alignment.CenterHorizontally,
  ) {
    Row(Modifier.fillMaxWidth().padding(styles.headerPadding), verticalAlignment = Alignment.CenterVertically) {
      MarketHeaderWithStrings(
        title = "",
        modifier = Modifier.weight(1f),
        titleLayoutMode = TitleLayoutMode.COMPACT,
        leadingActionButton = HeaderActionButton(
          iconPainter(MarketIcons.xIcon.drawableId),
          screenModel.cancel.onCancel,
          stringResource(R.string.market_header_navigation_close_content_description),
        ),
      )
      buyerLanguageSelectorTrailingAccessory(screenModel.buyerLanguageSelector)?.content?.invoke(TrailingAccessoryScope)
    }
    Column(
      verticalArrangement = Arrangement.spacedBy(marketStyles.spacings.s20.toComposeDp()),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      MarketText(screenModel.amount, style = LabelStyle.of(48, FontWeight.Light, marketStyles.colors.textPrimary))
      screenModel.amountWithCreditCardSurcharge?.let { surcharged ->
        AmountWithCreditCardSurchargeText(surcharged, marketStyles.labelStyles.mediumSecondaryRegular)
      }
      if (cardMethodsAvailable) {
        MarketText(formatFirmwareUpdateTime(promptText), style = marketStyles.labelStyles.mediumPrimaryMedium)
      } else {
        MarketText(
          stringResource(R.string.mpsdk_connect_hardware_to_take_payments),
          style = marketStyles.labelStyles.mediumSecondaryMedium,
        )
      }
    }
    Column(
      modifier = Modifier.widthIn(max = styles.maxButtonWidth.toComposeDp()).fillMaxWidth().padding(styles.headerPadding),
      verticalArrangement = Arrangement.spacedBy(marketStyles.spacings.s20.toComposeDp()),
    ) {
      // Only manual entry and cash have a label and a trigger of their own (the API's methods).
      screenModel.additionalMethods.mapNotNull { it.toApiMethod() }.forEach { method ->
        MarketButton(
          text = stringResource(method.label),
          onClick = when (method) {
            is AdditionalPaymentMethod.KeyedMethod -> method.trigger
            is AdditionalPaymentMethod.CashMethod -> method.trigger
          },
          modifier = Modifier.fillMaxWidth(),
        )
      }
    }
    PaymentScreenFooter()
  }
}

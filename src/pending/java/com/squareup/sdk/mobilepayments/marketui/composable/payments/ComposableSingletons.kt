/*
 * Holds ready-made composable lambdas, grouped into one nested object per payment screen. Each
 * group pairs a container lambda, which takes a live screen model and hands it to that screen's
 * container composable, with parameterless lambdas that build a fixed sample and draw only the
 * content. The samples give every callback an empty lambda and use Locale.US where a locale is
 * needed, so interacting with them changes nothing. As object properties, each lambda is created
 * once and reused.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.textdata.TextData
import unnamed.createEmptyText
import java.util.Locale
import com.squareup.sdk.mobilepayments.shared.ui.BuyerLanguageSelector
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.Cancel
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.SelectionScreen
import com.squareup.textdata.FixedTextModel

/**
 * `@Composable` lambdas for the payment screens: containers that render a given
 * [MobilePaymentsSdkScreen], and screen content built from sample [MobilePaymentsSdkScreen]s.
 */
object ComposableSingletons {
  object CashEntryMarketScreenKt {
    /**
     * Money amounts count the currency's smallest unit, so 2400 with USD is the same $24.00 that
     * the manual entry sample shows as text.
     */
    internal val lambda158070553: @Composable () -> Unit = {
      val screen =
        MobilePaymentsSdkScreen.CashEntryScreen(
          cancel = MobilePaymentsSdkScreen.Cancel(TextData.EMPTY) {},
          total = Money(2400, Currency.USD),
          onTendered = {},
          locale = Locale.US)
      CashEntryMarketScreenContent(screen)
    }

    /**
     * Renders through the container rather than the bare content, so the caller's real screen
     * model drives what appears.
     */
    internal val lambda1762236711: @Composable (MobilePaymentsSdkScreen.CashEntryScreen) -> Unit =
      { screen ->
        CashEntryMarketScreenContainer(screen)
      }
  }

  object ManualCardEntryScreenKt {
    internal val lambda1393092624: @Composable (MobilePaymentsSdkScreen.ManualEntryScreen) -> Unit =
      { screen ->
        ManualCardEntryMarketScreenContainer(screen)
      }

    /**
     * Amount and total are passed as preformatted strings, not Money, so the sample shows $24.00
     * against a $24.55 total as given; all four card fields start empty.
     */
    internal val lambda16851231: @Composable () -> Unit = {
      val screen =
        MobilePaymentsSdkScreen.ManualEntryScreen(
          amount = "$24.00",
          submit = {},
          total = "$24.55",
          creditCardValues =
            MobilePaymentsSdkScreen.ManualEntryScreen.CreditCardData(
              cardNumber = createEmptyText(),
              expirationMonth = createEmptyText(),
              expirationYear = createEmptyText(),
              postalCode = createEmptyText(),
            ),
          status = MobilePaymentsSdkScreen.Cancel(TextData.EMPTY) {},
          locale = Locale.US)
      ManualCardEntryMarketScreenContent(screen)
    }
  }

  object BuyerLanguageSelectorScreenKt {
    /**
     * Offers two languages, English for Locale.US and Français for Locale.CANADA_FRENCH, while the
     * screen itself stays in Locale.US.
     */
    internal val lambda1275227529: @Composable () -> Unit = {
      val screen =
        MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen(
          languages =
            listOf(
              MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen.BuyerLanguage(
                "English",
                Locale.US,
              ),
              MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen.BuyerLanguage(
                "Français",
                Locale.CANADA_FRENCH,
              ),
            ),
          cancelBuyerLanguageSelection = {},
          locale = Locale.US,
        )

      BuyerLanguageSelectorScreenContent(screen)
    }

    /**
     * Builds the same two-language screen as the lambda above; each keeps its own copy, so editing
     * one sample leaves the other unchanged.
     */
    internal val lambda1752178853: @Composable () -> Unit = {
      val screen =
        MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen(
          languages =
            listOf(
              MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen.BuyerLanguage(
                "English",
                Locale.US,
              ),
              MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen.BuyerLanguage(
                "Français",
                Locale.CANADA_FRENCH,
              ),
            ),
          cancelBuyerLanguageSelection = {},
          locale = Locale.US,
        )

      BuyerLanguageSelectorScreenContent(screen)
    }

    /**
     * Forwards the caller's language selector screen to its container composable.
     */
    internal val lambda1803459378:
      @Composable (MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen) -> Unit =
      { screen ->
        BuyerLanguageSelectorScreenContainer(screen)
      }
  }
/**
 * Silences the MagicNumber inspection for the numeric literals handed to the PIN sample's
 * observations.
 */
@Suppress("MagicNumber")
  object PinEntry {
    /**
     * Forwards the given PIN screen to PinEntryMarketScreenContainer, the role the container
     * lambdas play in the other groups.
     */
    val pinEntryScreenContent: @Composable ((MobilePaymentsSdkScreen.PinEntryScreen) -> Unit) =
      { screen ->
        PinEntryMarketScreenContainer(screen)
      }

    /**
     * Calls the screen composable directly with literal labels instead of a screen model; the PIN
     * value and mask come from lambdas returning constant observations.
     */
    val pinEntryDefaultContent: @Composable () -> Unit = {
      PinEntryMarketScreen(
        message = "Enter card PIN",
        clearText = "CLEAR",
        enterText = "ENTER $12.00",
        pinValueObs = { Observation.Value(1) },
        pinMaskObs = { Observation.Value(0) {} },
        onClearPin = {},
        onEnterPin = {}
      )
    }
  }

  object RefundPrompt {
    val refundPromptCardPresentContent: @Composable ((MobilePaymentsSdkScreen.CardPresentRefundPromptScreen) -> Unit) =
      { screen ->
        RefundPromptMarketScreenContainer(screen)
      }

    /**
     * Sample with showPaymentButton true, so the card label appears as a button above the
     * contactless status.
     */
    val refundPromptTapOrInsertContent: @Composable () -> Unit = {
      RefundPromptMarketScreen(
        paymentButtonText = "Tap or insert Interac 1234",
        statusText = "Contactless is enabled",
        amountText = "Refund \$1.00",
        showPaymentButton = true,
        onPaymentButtonClick = {}
      )
    }

    /**
     * Same $1.00 refund as the sample above, but with the disconnected texts and showPaymentButton
     * set to false.
     */
    val refundPromptReaderDisconnectedContent: @Composable () -> Unit = {
      RefundPromptMarketScreen(
        paymentButtonText = "Reader disconnected",
        statusText = "Reconnect reader to continue with Interac 1234 refund",
        amountText = "Refund \$1.00",
        showPaymentButton = false,
        onPaymentButtonClick = {}
      )
    }
  }

  object Selection {
    val selectionScreenContent: @Composable ((MobilePaymentsSdkScreen.SelectionScreen) -> Unit) =
      { screen ->
        SelectionMarketScreenContainer(screen)
      }

    /**
     * Omits the buyerLanguageSelector argument, so SelectionScreen's default for it applies.
     */
    val selectionDefaultContent: @Composable () -> Unit = {
      SelectionMarketScreenContent(
        SelectionScreen(
          options = listOf(
            FixedTextModel("Checking"),
            FixedTextModel("Savings")
          ),
          onSelectionHandler = {},
          cancel = Cancel(
            cancelText = TextData.EMPTY,
            onCancel = {}
          ),
          locale = Locale.US
        )
      )
    }

    /**
     * Matches the default sample except for BuyerLanguageSelector(true), so the two previews
     * differ only in that selector.
     */
    val selectionAccountContent: @Composable () -> Unit = {
      SelectionMarketScreenContent(
        SelectionScreen(
          options = listOf(
            FixedTextModel("Checking"),
            FixedTextModel("Savings")
          ),
          onSelectionHandler = {},
          buyerLanguageSelector = BuyerLanguageSelector(true),
          cancel = Cancel(
            cancelText = TextData.EMPTY,
            onCancel = {}
          ),
          locale = Locale.US
        )
      )
    }
  }
}

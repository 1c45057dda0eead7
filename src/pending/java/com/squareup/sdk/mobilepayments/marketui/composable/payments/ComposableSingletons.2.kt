package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.shared.ui.BuyerLanguageSelector
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.Cancel
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.SelectionScreen
import com.squareup.textdata.FixedTextModel
import com.squareup.textdata.TextData
import java.util.Locale

/**
 * Literal amounts and counts in the sample screens below would otherwise trip the MagicNumber
 * check.
 */
@Suppress("MagicNumber")
internal object ComposableSingletons {
  object PinEntry {
    /**
     * Hands the screen model straight to the container, unlike the fixed samples below that build
     * the screen themselves.
     */
    val pinEntryScreenContent: @Composable ((MobilePaymentsSdkScreen.PinEntryScreen) -> Unit) =
      { screen ->
        PinEntryMarketScreenContainer(screen)
      }

    /**
     * Fixed sample with empty callbacks. "$12.00" stays literal because a dollar sign followed by
     * a digit starts no string template.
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
     * The two refund samples differ in showPaymentButton. An empty click handler is still passed
     * when the button is hidden.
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
     * Cancel text is TextData.EMPTY and every handler is empty, so interacting with this sample
     * does nothing.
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
     * Matches the default sample except for an enabled BuyerLanguageSelector, which the default
     * leaves out.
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

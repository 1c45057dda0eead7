/*
 * Holds composable lambdas that draw payment status screens. One lambda takes a caller-supplied
 * screen and hands it to StatusMarketScreenContainer. The rest each build a fixed
 * GenericStatusScreen and pass it straight to StatusMarketScreenContent, with no shared state and
 * no call order to keep. Every fixed screen uses the amount "$24.00" and Locale.US.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.shared.ui.BuyerLanguageSelector
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.textdata.FixedTextModel
import java.util.Locale

/** Sample status screens, with and without a buyer language selector. */
internal object StatusMarketScreenLambdas {
  /**
   * The only lambda that takes a parameter, so its output depends entirely on the screen the
   * caller passes in, unlike the fixed samples below.
   */
  val containerLambda = @Composable { screen: MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen ->
    StatusMarketScreenContainer(
      screen = screen
    )
  }

  /**
   * Pairs the LOADING glyph with a null cancel, so no Cancel model reaches the content for this
   * state.
   */
  val authorizingLambda = @Composable {
    StatusMarketScreenContent(
      screen = MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
        title = FixedTextModel("Authorizing"),
        subtitle = FixedTextModel("Visa 2492"),
        cancel = null,
        glyph = MobilePaymentsSdkScreen.StatusScreen.Glyph.LOADING,
        amount = "$24.00",
        buyerLocale = Locale.US,
      )
    )
  }

  /**
   * Matches authorizingLambda field for field except for BuyerLanguageSelector(true), so the two
   * differ only in that one argument.
   */
  val authorizingWithSelectorLambda = @Composable {
    StatusMarketScreenContent(
      screen = MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
        title = FixedTextModel("Authorizing"),
        subtitle = FixedTextModel("Visa 2492"),
        cancel = null,
        glyph = MobilePaymentsSdkScreen.StatusScreen.Glyph.LOADING,
        amount = "$24.00",
        buyerLanguageSelector = BuyerLanguageSelector(true),
        buyerLocale = Locale.US
      )
    )
  }

  /**
   * Shares its subtitle, amount and null cancel with the authorizing samples; only the title and
   * the APPROVED glyph change.
   */
  val approvedLambda = @Composable {
    StatusMarketScreenContent(
      screen = MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
        title = FixedTextModel("Approved"),
        subtitle = FixedTextModel("Visa 2492"),
        cancel = null,
        glyph = MobilePaymentsSdkScreen.StatusScreen.Glyph.APPROVED,
        amount = "$24.00",
        buyerLocale = Locale.US,
      )
    )
  }

  /**
   * Supplies a Cancel whose onCancel is an empty lambda, so pressing the cancel control runs
   * nothing.
   */
  val paymentFailedLambda = @Composable {
    StatusMarketScreenContent(
      screen = MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
        title = FixedTextModel("Payment failed"),
        subtitle =
          FixedTextModel("This device is offline. Make sure this device is connected to the internet and try again."),
        cancel = MobilePaymentsSdkScreen.Cancel(
          cancelLabel = FixedTextModel("Cancel payment"),
          onCancel = { }
        ),
        glyph = MobilePaymentsSdkScreen.StatusScreen.Glyph.ERROR,
        amount = "$24.00",
        buyerLocale = Locale.US,
      )
    )
  }

  /**
   * Matches paymentFailedLambda field for field except for BuyerLanguageSelector(true), which
   * keeps the selector as the only difference between them.
   */
  val paymentFailedWithSelectorLambda = @Composable {
    StatusMarketScreenContent(
      screen = MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
        title = FixedTextModel("Payment failed"),
        subtitle =
          FixedTextModel("This device is offline. Make sure this device is connected to the internet and try again."),
        cancel = MobilePaymentsSdkScreen.Cancel(
          cancelLabel = FixedTextModel("Cancel payment"),
          onCancel = { }
        ),
        glyph = MobilePaymentsSdkScreen.StatusScreen.Glyph.ERROR,
        amount = "$24.00",
        buyerLanguageSelector = BuyerLanguageSelector(true),
        buyerLocale = Locale.US,
      )
    )
  }

  /**
   * Uses the TRY_AGAIN glyph with the same no-op Cancel as the payment-failed samples.
   */
  val tryAgainLambda = @Composable {
    StatusMarketScreenContent(
      screen = MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
        title = FixedTextModel("Try again"),
        subtitle = FixedTextModel("Swipe straight through"),
        cancel = MobilePaymentsSdkScreen.Cancel(
          cancelLabel = FixedTextModel("Cancel payment"),
          onCancel = { }
        ),
        glyph = MobilePaymentsSdkScreen.StatusScreen.Glyph.TRY_AGAIN,
        amount = "$24.00",
        buyerLocale = Locale.US,
      )
    )
  }

  /**
   * Matches tryAgainLambda field for field except for BuyerLanguageSelector(true), completing the
   * pattern where each selector variant copies its base sample and adds only that argument.
   */
  val tryAgainWithSelectorLambda = @Composable {
    StatusMarketScreenContent(
      screen = MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
        title = FixedTextModel("Try again"),
        subtitle = FixedTextModel("Swipe straight through"),
        cancel = MobilePaymentsSdkScreen.Cancel(
          cancelLabel = FixedTextModel("Cancel payment"),
          onCancel = { }
        ),
        glyph = MobilePaymentsSdkScreen.StatusScreen.Glyph.TRY_AGAIN,
        amount = "$24.00",
        buyerLanguageSelector = BuyerLanguageSelector(true),
        buyerLocale = Locale.US,
      )
    )
  }
}

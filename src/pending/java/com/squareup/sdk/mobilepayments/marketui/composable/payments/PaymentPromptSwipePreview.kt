/*
 * Renders a design-time preview of the payment prompt content for a $24.00 card-reader sale. It
 * has a swipe, tap or insert header, shows the integrated terminal buttons, lists no additional
 * payment methods and shows the buyer language selector.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.sdk.mobilepayments.shared.ui.BuyerLanguageSelector
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.textdata.FixedTextModel
import com.squareup.textdata.TextData
import java.util.Locale
import unnamed.TransformingFlow

/** Preview payment screen for Swipe. */
@Preview(showBackground = true)
@Composable
internal fun PaymentPromptSwipePreview() {
  // Each TransformingFlow gets only an initial value here, and every callback is an empty lambda,
  // so the preview shows one fixed state in the US locale.
  PaymentPromptMarketScreenContent(
    screenModel = MobilePaymentsSdkScreen.PaymentPromptScreen(
      "$24.00",
      null,
      headerText = TransformingFlow(initial = FixedTextModel(text = "Swipe, tap, or insert in card reader to pay")),
      shouldShowIntegratedTerminalButtons = TransformingFlow(initial = true),
      cancel = MobilePaymentsSdkScreen.Cancel(
        confirmationMessage = TextData.EMPTY,
        onCancelCheckout = {}
      ),
      additionalPaymentMethods = listOf(),
      onButtonClicked = {},
      buyerLanguageSelector = BuyerLanguageSelector(show = true),
      locale = Locale.US,
      contactlessOnlyMode = false
    )
  )
}

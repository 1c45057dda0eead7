/*
 * Renders a design-time preview of the payment prompt content for a $24.00 sale that asks the user
 * to connect hardware. Integrated terminal buttons are hidden, and manual-entry and cash methods
 * are listed. Every callback is an empty lambda, so the preview shows layout only.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.textdata.FixedTextModel
import com.squareup.textdata.TextData
import java.util.Locale
import unnamed.TransformingFlow

/** Preview payment screen for Connect. */
@Preview(showBackground = true)
@Composable
internal fun PaymentPromptConnectPreview() {
  // This calls the content composable directly, not the container, so the hand-built model is
  // shown as given; the second positional argument is null.
  PaymentPromptMarketScreenContent(
    screenModel = MobilePaymentsSdkScreen.PaymentPromptScreen(
      "$24.00",
      null,
      headerText = TransformingFlow(initial = FixedTextModel(text = "Connect hardware to take card payments")),
      shouldShowIntegratedTerminalButtons = TransformingFlow(initial = false),
      cancel = MobilePaymentsSdkScreen.Cancel(
        confirmationMessage = TextData.EMPTY,
        onCancelCheckout = {}
      ),
      additionalPaymentMethods = listOf(
        InternalAdditionalPaymentMethod.ManualEntryMethod {},
        InternalAdditionalPaymentMethod.CashMethod {}
      ),
      onButtonClicked = {},
      locale = Locale.US,
      contactlessOnlyMode = false
    )
  )
}

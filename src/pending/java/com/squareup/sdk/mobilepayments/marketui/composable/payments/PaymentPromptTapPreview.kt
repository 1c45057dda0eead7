/*
 * Renders a design-time preview of the payment prompt content for a $24.00 sale in
 * contactless-only mode. It has a tap-to-pay header, shows the integrated terminal buttons and
 * lists no additional payment methods.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.textdata.FixedTextModel
import com.squareup.textdata.TextData
import java.util.Locale
import unnamed.TransformingFlow

/** Preview payment screen for Tap. */
@Preview(showBackground = true)
@Composable
internal fun PaymentPromptTapPreview() {
  // Unlike the swipe previews, this one passes no buyerLanguageSelector, so that parameter takes
  // its default value. The contactlessOnlyMode flag is the only other setting that differs from
  // those previews.
  PaymentPromptMarketScreenContent(
    screenModel = MobilePaymentsSdkScreen.PaymentPromptScreen(
      "$24.00",
      null,
      headerText = TransformingFlow(initial = FixedTextModel(text = "Tap to pay")),
      shouldShowIntegratedTerminalButtons = TransformingFlow(initial = true),
      cancel = MobilePaymentsSdkScreen.Cancel(
        confirmationMessage = TextData.EMPTY,
        onCancelCheckout = {}
      ),
      additionalPaymentMethods = listOf(),
      onButtonClicked = {},
      locale = Locale.US,
      contactlessOnlyMode = true
    )
  )
}

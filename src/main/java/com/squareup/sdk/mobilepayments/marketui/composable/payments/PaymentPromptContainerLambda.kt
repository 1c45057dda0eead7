/*
 * Returns a composable lambda that renders any payment prompt screen through
 * PaymentPromptMarketScreenContainer, so callers can pass it as a renderer.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen

@Composable
internal fun PaymentPromptContainerLambda(): @Composable (MobilePaymentsSdkScreen.PaymentPromptScreen) -> Unit {
  return { PaymentPromptMarketScreenContainer(it) }
}

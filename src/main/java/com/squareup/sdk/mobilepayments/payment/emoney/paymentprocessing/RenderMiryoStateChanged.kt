/*
 * Wraps the balance-undetermined flag in a state-changed output; despite being marked suspend, it
 * never suspends.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

internal suspend fun renderMiryoStateChanged(isCardBalanceUndetermined: Boolean): EmoneyPaymentProcessingOutput.MiryoStateChanged {
  return EmoneyPaymentProcessingOutput.MiryoStateChanged(isCardBalanceUndetermined)
}

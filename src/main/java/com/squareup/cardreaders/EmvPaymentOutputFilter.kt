/*
 * Forwards a subset of EMV payment feature outputs to a downstream collector that accepts any type
 * and drops the rest; each emit suspends until the downstream emit finishes.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.PaymentFeatureOutput
import kotlinx.coroutines.flow.FlowCollector

class EmvPaymentOutputFilter(
  private val downstream: FlowCollector<Any?>
) : FlowCollector<PaymentFeatureOutput.EmvPaymentFeatureOutput> {
  override suspend fun emit(value: PaymentFeatureOutput.EmvPaymentFeatureOutput) {
    // Only payment completion and card presence changes are passed on.
    if (value is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete
      || value is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged) {
      downstream.emit(value)
    }
  }
}

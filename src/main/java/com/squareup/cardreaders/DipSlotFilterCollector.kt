/*
 * Passes on only the payment feature results whose message enables or disables the dip slot,
 * dropping every other result before it reaches the downstream collector.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureOutput
import kotlinx.coroutines.flow.FlowCollector

class DipSlotFilterCollector(
    val downstream: FlowCollector<PaymentFeatureOutput.PaymentFeatureResult>,
) : FlowCollector<PaymentFeatureOutput.PaymentFeatureResult> {
    override suspend fun emit(value: PaymentFeatureOutput.PaymentFeatureResult) {
        // Any other message is dropped silently, so downstream sees nothing for it.
        if (value.message == PaymentFeatureMessage.DisableDipSlot || value.message == PaymentFeatureMessage.EnableDipSlot) {
            downstream.emit(value)
        }
    }
}

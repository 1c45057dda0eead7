package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import kotlinx.coroutines.CoroutineScope

import unnamed.CancelRequested as CancelRequestEvent

/**
 * Asks the reader, through the payment's interaction, to cancel the e-money payment.
 */
internal suspend fun CoroutineScope.sendCancelRequest(renderProps: EmoneyPaymentProcessingInput) {
  renderProps.tmnPaymentInteraction.emitRequest(
    CancelRequestEvent("RealEmoneyPaymentProcessingWorkflow.cancel-requested")
  )
}

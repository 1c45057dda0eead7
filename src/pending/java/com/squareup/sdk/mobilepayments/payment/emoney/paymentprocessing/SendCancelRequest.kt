package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import kotlinx.coroutines.CoroutineScope

import unnamed.CancelRequestEvent
import unnamed.RealTmnPaymentInteraction

/**
 * Casts to RealTmnPaymentInteraction, so any other implementation throws ClassCastException here.
 */
internal suspend fun CoroutineScope.sendCancelRequest(renderProps: EmoneyPaymentProcessingInput) {
  (renderProps.tmnPaymentInteraction as RealTmnPaymentInteraction).emitRequest(
    CancelRequestEvent("RealEmoneyPaymentProcessingWorkflow.cancel-requested")
  )
}

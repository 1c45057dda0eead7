/*
 * Builds the text from the current state's toLogString() and the cancel reason, so the log shows
 * which state the cancel came from.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled

/**
 * Logging message for [CancelPaymentAction]
 */
internal class CancelPaymentLogMessage(
  private val currentState: PaymentEngineState,
  private val reason: Canceled.CanceledReason
) : ()-> String {
  override fun invoke(): String =
      "Action Cancel Payment from ${currentState.toLogString()} with reason: $reason"
}

/*
 * Supplies the log text naming the cancel reason as a function, which CancelHandlerAction passes
 * to log.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled

internal class CancelHandlerLogMessage(
  private val reason: Canceled.CanceledReason
):()-> String {
  override fun invoke(): String = "Action Cancel Payment with reason: $reason"
}

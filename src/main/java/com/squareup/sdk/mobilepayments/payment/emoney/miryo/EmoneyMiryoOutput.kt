/*
 * Defines the results the emoney miryo workflow reports to its parent. It can cancel, start miryo
 * on the reader, cancel after a retryable or fatal error with its reason, or restart.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.miryo

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import unnamed.DisplayRequest

internal sealed class EmoneyMiryoOutput {
  data object Cancel : EmoneyMiryoOutput()

  data object StartMiryoOnReader : EmoneyMiryoOutput()

  data class CancelMiryoAfterRetryableError(
    val reason: PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
  ) : EmoneyMiryoOutput()

  data class CancelMiryoAfterFatalError(
    val reason: PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
  ) : EmoneyMiryoOutput()

  data object Restart : EmoneyMiryoOutput()

  /**
   * Both end results carry the display request to show; they differ only in whether money moved.
   */
  data class NoMoneyMoved(val tmnDisplayRequest: DisplayRequest) : EmoneyMiryoOutput()

  data class MoneyMoved(val tmnDisplayRequest: DisplayRequest) : EmoneyMiryoOutput()
}

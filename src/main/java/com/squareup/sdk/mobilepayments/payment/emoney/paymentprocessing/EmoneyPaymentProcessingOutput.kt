package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import unnamed.PaymentInfo
import unnamed.PaymentProposalResponse

/**
 * Sealed, so an exhaustive when over these outputs stops compiling until it handles any newly
 * added subtype.
 */
internal sealed class EmoneyPaymentProcessingOutput {
  /**
   * Payload-free states are data objects, so equality and toString need no instance fields.
   */
  data object Processing : EmoneyPaymentProcessingOutput()
  data object ReaderCancel : EmoneyPaymentProcessingOutput()

  data class MiryoStateChanged(val isInMiryo: Boolean) : EmoneyPaymentProcessingOutput()

  /**
   * @param previousFailedTransactionId The transaction ID of the previously failed transaction, if any.
   */
  data class RetryPaymentProcessing(val previousFailedTransactionId: String?) : EmoneyPaymentProcessingOutput()

  /**
   * @param reason The reason for the user canceled fatal error.
   * @see PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
   */
  data class UserCanceledFatalError(
    val reason: PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
  ) : EmoneyPaymentProcessingOutput()


  /**
   * @param reason The reason for the user canceled retryable error.
   * @see PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
   */
  data class UserCanceledRetryableError(
    val reason: PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
  ) : EmoneyPaymentProcessingOutput()

  /**
   * Completion that carries the auth response; CompleteWithoutPaymentDetails covers completion
   * without one, carrying the payment id and proposal response instead.
   */
  data class Complete(val authResponse: PaymentInfo) : EmoneyPaymentProcessingOutput()

  /**
   * Payment processing completed without an auth response.
   *
   * @param paymentId The id of the payment that has completed.
   * @param remainingBalance The remaining balance of the payment.
   */
  data class CompleteWithoutPaymentDetails(
    val paymentId: String,
    val remainingBalance: Money?,
    val paymentProposalResponse: PaymentProposalResponse
  ) : EmoneyPaymentProcessingOutput()
}

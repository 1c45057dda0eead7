/*
 * Defines a closed set of workflow outputs as a sealed hierarchy, so an exhaustive when must
 * handle every case. Cases that carry data hold an authorization success, a proposal response
 * paired with an error reason, a proposal failure, a boolean flag, or a not-ready state. The other
 * cases are payload-free objects.
 */
package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentProposalResult
import unnamed.AuthorizationSuccess
import unnamed.NotReadyState
import unnamed.PaymentProposalResponse

internal sealed class EmoneyWorkflowOutput {
  data class PaymentProcessingComplete(val authResponse: AuthorizationSuccess) :
    EmoneyWorkflowOutput()
  /**
   * The retryable and fatal variants carry the same response type and differ only in their reason
   * type, so the case alone tells them apart.
   */
  data class PaymentProcessingUserCanceledRetryableError(
    val reason: PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason,
    val authResponse: PaymentProposalResponse
  ) : EmoneyWorkflowOutput()
  data class PaymentProcessingUserCanceledFatalError(
    val reason: PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason,
    val authResponse: PaymentProposalResponse
  ) : EmoneyWorkflowOutput()
  /**
   * Each data object is a single instance and prints by its name.
   */
  data object PaymentProcessingReaderCancel : EmoneyWorkflowOutput()
  data object CheckBalanceCancel : EmoneyWorkflowOutput()
  data object CheckBalanceComplete : EmoneyWorkflowOutput()
  data object PaymentProcessingStarted : EmoneyWorkflowOutput()
  data object ResetPaymentProposalIdempotencyKey : EmoneyWorkflowOutput()
  data class PaymentProcessingFailure(
    val failure: CreatePaymentProposalResult.PaymentProposalFailure
  ) : EmoneyWorkflowOutput()
  data class MiryoStateChanged(val isInMiryo: Boolean) : EmoneyWorkflowOutput()
  /**
   * This nested sealed subtype lets a handler match all interaction errors at once or each one
   * separately. It declares one case.
   */
  sealed class PaymentInteractionError : EmoneyWorkflowOutput() {
    data class ReaderBecameUnavailableForTmn(val reason: NotReadyState) : PaymentInteractionError()
  }
}

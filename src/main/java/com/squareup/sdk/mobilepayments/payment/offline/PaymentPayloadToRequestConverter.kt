package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.protos.client.store_and_forward.v2payments.PaymentRequest
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput

/**
 * Converts PaymentPayloads to PaymentRequest objects ready for offline storage and transmission.
 */
internal interface PaymentPayloadToRequestConverter {
  /**
   * Converts a PaymentPayload to a store & forward PaymentRequest object
   */
  fun getPaymentRequest(payload: PaymentEngineOutput.Result.PaymentPayload): RequestCreationResult

  /**
   * Failure reuses the encryption error reason type, so a failed request creation is reported as
   * an encryption failure; Success may hold several requests for one payload.
   */
  sealed class RequestCreationResult {
    /**
     * If request creation was successful. This may be a single request or split requests.
     */
    data class Success(val requests: List<PaymentRequest>) : RequestCreationResult()

    /**
     * If encryption failed.
     */
    data class Failure(val error: FatalErrorReason.ClientFatalErrorReason.OfflineReason.EncryptionFailed.EncryptionErrorReason) :
      RequestCreationResult()
  }
}

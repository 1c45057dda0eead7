package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.protos.client.store_and_forward.v2payments.PaymentEncryptedPayload
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput

/**
 * Encrypts PaymentPayload
 */
internal interface PayloadEncrypter {
  /**
   * Converts a [PaymentEngineOutput.Result.PaymentPayload] to a PaymentEncryptedPayload object.
   */
  fun encryptPayload(payload: PaymentEngineOutput.Result.PaymentPayload): EncryptedPayloadResult

  /**
   * Success holds a list because one payload may be split into several encrypted payloads, so
   * callers must handle more than one element.
   */
  sealed class EncryptedPayloadResult {
    /**
     * If encryption was successful. This may be a single payload or split payloads.
     */
    data class Success(val encryptedPayloads: List<PaymentEncryptedPayload>) : EncryptedPayloadResult()

    /**
     * If encryption failed.
     */
    data class Failure(val error: FatalErrorReason.ClientFatalErrorReason.OfflineReason.EncryptionFailed.EncryptionErrorReason) :
      EncryptedPayloadResult()
  }
}

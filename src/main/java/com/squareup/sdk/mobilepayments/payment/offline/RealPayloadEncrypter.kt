/*
 * Turns a payment payload into a list of encrypted and signed store-and-forward payloads.
 * encryptPayload first asks the request converter for one or more PaymentRequest messages. For
 * each message it encodes it and encrypts it with a JweEncrypter built around the key manager's
 * current key, or a default one when that key is missing or expired. It then attaches the
 * manual-entry encryption key token and signs the ciphertext through createMerchantAuthCode. A
 * missing piece ends the whole call with a Failure, while an expired key throws
 * InvalidKeyException instead.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.crypto.merchantsecret.MerchantAuthCode
import com.squareup.sdk.mobilepayments.account.status.MerchantLocationInfo.MerchantKey
import com.squareup.protos.client.store_and_forward.v2payments.PaymentEncryptedPayload
import com.squareup.protos.client.store_and_forward.v2payments.PaymentRequest
import com.squareup.sdk.mobilepayments.authorization.MerchantAuthCodeManager
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.EncryptionFailed.EncryptionErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload
import com.squareup.sdk.mobilepayments.payment.offline.PayloadEncrypter.EncryptedPayloadResult
import com.squareup.sdk.mobilepayments.payment.offline.PaymentPayloadToRequestConverter.RequestCreationResult
import com.squareup.sdk.mobilepayments.shared.ManualEntryEncryptionKey
import java.security.InvalidKeyException
import javax.inject.Inject
import javax.inject.Provider
import okio.ByteString.Companion.toByteString
import unnamed.DataSource3
import unnamed.JweEncrypter
import unnamed.KeyProvider
import unnamed.SourceWrapper
import unnamed.StoreAndForwardKeyManager
import unnamed.UpdateSerializer

/**
 * Produces payment requests and encrypts them in a crypto blob using the provided encryption key.
 */
internal class RealPayloadEncrypter @Inject constructor(
  private val paymentPayloadToRequestConverter: PaymentPayloadToRequestConverter,
  private val authCodeManager: MerchantAuthCodeManager,
  private val encrypter: DataSource3,
  @ManualEntryEncryptionKey private val encryptionKeyProvider: Provider<String?>
) : PayloadEncrypter {

  /**
   * Signs the given bytes and packs the result into a MerchantAuthCode built from the signing
   * key's master key id, its timestamp and the signed bytes. It returns null only when the manager
   * has no auth code generator, and encryptPayload turns that into MissingMerchantAuthCode.
   */
  private fun createMerchantAuthCode(
    payload: ByteArray
  ): MerchantAuthCode? {
    val authCodeGenerator = authCodeManager.getAuthCodeGenerator() ?: return null
    val signer = authCodeGenerator as UpdateSerializer
    // An expired signing key aborts by throwing rather than returning null, so the caller gets an
    // exception and not a Failure result.
    if ((signer.keyProvider as KeyProvider).isExpired(signer.key)) {
      throw InvalidKeyException()
    }
    val signed = signer.encrypt(payload)
    val merchantKey = signed.key as MerchantKey
    return MerchantAuthCode(
      merchantKey.masterKeyId,
      merchantKey.timestamp,
      signed.ciphertext.toByteString()
    )
  }

  override fun encryptPayload(
    payload: PaymentPayload
  ): EncryptedPayloadResult {
    // A converter Failure is passed through with its own reason, and nothing is encrypted in that
    // case.
    return when (val result = paymentPayloadToRequestConverter.getPaymentRequest(payload)) {
      is RequestCreationResult.Success -> {
        val encryptedPayloads: MutableList<PaymentEncryptedPayload> = mutableListOf()
        // Every request must succeed, because an early return from any iteration drops the
        // payloads already built, so the result never holds a partial list. For example, an EMV
        // dip yields two requests, and if the second one has no auth code the call returns only
        // MissingMerchantAuthCode.
        for (request in result.requests) {
          val keyManager = (encrypter as SourceWrapper).delegate as StoreAndForwardKeyManager
          // The cache is read under the manager's lock, so this lookup cannot interleave with
          // other code that locks the same manager.
          var key = synchronized(keyManager) {
            keyManager.getEncryptor(keyManager.storeAndForwardKeyCache)
          }
          // Without an unexpired key from the key manager, use the default recipient.
          if (key == null || (key.keyProvider as KeyProvider).isExpired(key.key)) {
            key = JweEncrypter(null, JweEncrypter.defaultHeaders)
          }
          // The chosen key is wrapped in another JweEncrypter with fixed cty and typ headers, and
          // this wrapper does the actual encryption.
          val recipient = JweEncrypter(
            key, mapOf(
              "cty" to "text/plain",
              "typ" to "kotlin.String"
            )
          )
          val serializedRequest = PaymentRequest.ADAPTER.encode(request)
          // The wrapper's own key is checked after the fallback above, and expiry here throws
          // rather than failing.
          if ((recipient.keyProvider as KeyProvider).isExpired(recipient.key)) {
            throw InvalidKeyException()
          }
          // A null ciphertext maps to SerializationFailed.
          val content = recipient.encrypt(serializedRequest).ciphertext
            ?: return EncryptedPayloadResult.Failure(EncryptionErrorReason.SerializationFailed)
          val serialized = content.toByteString()
          // The token is read from the provider once per request, after encryption has run, and a
          // null or empty value fails the call with MissingEncryptionToken.
          val encryptionKeyToken = encryptionKeyProvider.get()
          if (encryptionKeyToken.isNullOrEmpty()) {
            return EncryptedPayloadResult.Failure(EncryptionErrorReason.MissingEncryptionToken)
          }
          // The signature covers the ciphertext bytes, not the serialized request.
          val authCode = createMerchantAuthCode(content)
            ?: return EncryptedPayloadResult.Failure(EncryptionErrorReason.MissingMerchantAuthCode)

          val encryptedPayload = PaymentEncryptedPayload(
            encrypted_payload = serialized,
            request_payload_encryption_key_token = encryptionKeyToken,
            auth_code = authCode
          )
          encryptedPayloads.add(encryptedPayload)
        }
        // The list holds one encrypted payload per request, in the converter's order.
        EncryptedPayloadResult.Success(encryptedPayloads)
      }
      is RequestCreationResult.Failure -> {
        EncryptedPayloadResult.Failure(result.error)
      }
    }
  }
}

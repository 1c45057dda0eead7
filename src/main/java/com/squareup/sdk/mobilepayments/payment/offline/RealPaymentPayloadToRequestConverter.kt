/*
 * Builds the store-and-forward PaymentRequest messages for a payment payload. getPaymentRequest
 * reads the OAuth access token and the user credential from their providers on every call. It
 * turns the credential into a small JSON string with toJsonString and puts both onto each request,
 * together with newly built headers. A payload yields one request, or two for an EMV dip that is
 * completed or uses delayed capture, and RealPayloadEncrypter then encrypts each request
 * separately.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.protos.client.store_and_forward.v2payments.PaymentRequest
import com.squareup.protos.common.Headers
import com.squareup.sdk.mobilepayments.authorization.OAuthTokenPII
import com.squareup.sdk.mobilepayments.authorization.StoreAndForwardUserCredentialProvider
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.EncryptionFailed.EncryptionErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload
import com.squareup.sdk.mobilepayments.payment.offline.PaymentPayloadToRequestConverter.RequestCreationResult
import javax.inject.Inject
import javax.inject.Provider
import unnamed.HeadersProvider
import unnamed.QueueBertUserCredential as StoreAndForwardUserCredential

/**
 * Converts [PaymentPayload] objects into [PaymentRequest] objects.
 */
internal class RealPaymentPayloadToRequestConverter @Inject constructor(
  @OAuthTokenPII private val oAuthTokenProvider: Provider<String?>,
  @StoreAndForwardUserCredentialProvider
  private val userCredentialProvider: Provider<StoreAndForwardUserCredential?>,
  private val headers: HeadersProvider
) : PaymentPayloadToRequestConverter {

  /**
   * Creates a json string from the provided credential.
   */
  private fun StoreAndForwardUserCredential.toJsonString(): String? {
    // Both a version and a non-empty signed user are required. The version is written without
    // quotes and the user inside quotes, so version 3 and user abc give { "version" : 3,
    // "signed_logged_in_user" : "abc" }.
    return if (version != null && signedLoggedInUser?.isNotEmpty() == true) {
      """{ "version" : $version, "signed_logged_in_user" : "$signedLoggedInUser" }"""
    } else {
      // A null result makes getPaymentRequest fail with MissingCreatorCredential.
      null
    }
  }

  /**
   * Forms a payment request from the payment data, the merchant's identity, and access token.
   */
  override fun getPaymentRequest(
    payload: PaymentPayload
  ): RequestCreationResult {
    // The access token is checked first, so when both it and the credential are missing the
    // reported reason is MissingAccessToken.
    val accessToken = oAuthTokenProvider.get()
    if (accessToken.isNullOrEmpty()) {
      return RequestCreationResult.Failure(EncryptionErrorReason.MissingAccessToken)
    }
    val userCredential = userCredentialProvider.get()
    val userJson = userCredential?.toJsonString()
    if (userJson == null) {
      return RequestCreationResult.Failure(EncryptionErrorReason.MissingCreatorCredential)
    }

    val requests = mutableListOf<PaymentRequest>()

    // Each request sets exactly one of create, complete or set EMV data and carries the same token
    // and credential. Every request also gets its own buildHeaders call with address id inclusion
    // turned on.
    when (payload) {
      is PaymentPayload.EmvPayload -> {
        // Every EMV payload starts with a create request.
        requests.add(
          PaymentRequest(
            create_payment_request = payload.createPaymentRequest,
            complete_payment_request = null,
            set_emv_data_request = null,
            access_token = accessToken,
            headers = Headers(
              headers.buildHeaders(
                address_id_inclusion_enabled = true
              )
            ),
            creator_credential = userJson
          )
        )
        // A completed dip adds a complete request after the create, and a delayed-capture dip adds
        // a set EMV data request. Any other EMV payload stays at the single create request.
        when (payload) {
          is PaymentPayload.EmvPayload.DipPayload.Completed -> {
            requests.add(
              PaymentRequest(
                create_payment_request = null,
                complete_payment_request = payload.completePaymentRequest,
                set_emv_data_request = null,
                access_token = accessToken,
                headers = Headers(
                  headers.buildHeaders(
                    address_id_inclusion_enabled = true
                  )
                ),
                creator_credential = userJson
              )
            )
          }
          is PaymentPayload.EmvPayload.DipPayload.DelayCapture -> {
            requests.add(
              PaymentRequest(
                create_payment_request = null,
                complete_payment_request = null,
                set_emv_data_request = payload.setEmvDataRequest,
                access_token = accessToken,
                headers = Headers(
                  headers.buildHeaders(
                    address_id_inclusion_enabled = true
                  )
                ),
                creator_credential = userJson
              )
            )
          }
          else -> {}
        }
      }
      is PaymentPayload.CreatePaymentPayload -> requests.add(
        PaymentRequest(
          create_payment_request = payload.createPaymentRequest,
          complete_payment_request = null,
          set_emv_data_request = null,
          access_token = accessToken,
          headers = Headers(
            headers.buildHeaders(
              address_id_inclusion_enabled = true
            )
          ),
          creator_credential = userJson
        )
      )
      is PaymentPayload.CompletePaymentPayload -> requests.add(
        PaymentRequest(
          create_payment_request = null,
          complete_payment_request = payload.completePaymentRequest,
          set_emv_data_request = null,
          access_token = accessToken,
          headers = Headers(
            headers.buildHeaders(
              address_id_inclusion_enabled = true
            )
          ),
          creator_credential = userJson
        )
      )
    }

    // The list keeps insertion order, with the create request first, and the encrypter keeps that
    // order in its output.
    return RequestCreationResult.Success(requests)
  }
}

package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.CancelPaymentRequest
import com.squareup.protos.connect.v2.GetPaymentRequest
import com.squareup.protos.connect.v2.SetEmvDataRequest

import javax.inject.Inject

import unnamed.CancelPaymentRequestBuilder
import unnamed.CompletePaymentRequestBuilder
import unnamed.GetPaymentRequestBuilder
import unnamed.PaymentService
import unnamed.ServiceStub

/**
 * A client for communicating with the payment service
 */
internal open class PaymentServiceClient @Inject constructor(
  private val service: PaymentService,
  private val base64Encoder: Base64Encoder,
  private val requestFactory: CreatePaymentRequestFactory,
) {

  /**
   * Creates a request to create a payment
   */
  open suspend fun createPayment(
    params: CreatePaymentParameters,
    additionalDetails: Any?,
  ): CreatePaymentResult {
    val request = requestFactory.createPaymentRequest(params)
    // The cast to ServiceStub throws ClassCastException if the injected PaymentService is any
    // other implementation. Every call in this class relies on the same cast.
    return (service as ServiceStub).api.createPayment(request)
      .toCreatePaymentResult(params.sourceData.inputMethod, base64Encoder, params.idempotencyKey)
  }

  /**
   * Creates a request to create a payment proposal
   */
  open suspend fun createPaymentProposal(
    params: CreatePaymentProposalParameters,
    additionalDetails: Any?,
  ): CreatePaymentProposalResult {
    val request = requestFactory.createPaymentProposalRequest(params)
    return (service as ServiceStub).api.createPaymentProposal(request).toCreatePaymentProposalResult()
  }

  /**
   * Creates a request to get a payment proposal
   */
  open suspend fun getPaymentProposal(paymentProposalId: String): GetPaymentProposalResult =
    (service as ServiceStub).api.getPaymentProposal(paymentProposalId).toGetPaymentProposalResult()

  /**
   * Creates a request to cancel a payment
   */
  open suspend fun cancelPayment(paymentId: String): CancelPaymentResult {
    val builder = CancelPaymentRequestBuilder()
    builder.payment_id = paymentId
    val request = CancelPaymentRequest(builder.payment_id, builder.buildUnknownFields())
    // The payment id is passed twice: as the call's id argument and inside the request body.
    return (service as ServiceStub).api.cancelPayment(paymentId, request).toCancelPaymentResult()
  }

  /**
   * Creates a request to complete a payment
   */
  open suspend fun completePayment(params: CompletePaymentParameters): CompletePaymentResult {
    val builder = CompletePaymentRequestBuilder()
    builder.payment_id = params.payment_id
    // A null emv_data leaves the field unset. Otherwise its bytes are Base64-encoded before
    // sending.
    builder.encrypted_emv_data = params.emv_data?.let { base64Encoder.encode(it.toByteArray()) }
    val request = builder.build()
    return (service as ServiceStub).api.completePayment(params.payment_id, request)
      .toCompletePaymentResult()
  }

  /**
   * Creates a request to get a payment
   */
  open suspend fun getPayment(paymentId: String): GetPaymentResult {
    val builder = GetPaymentRequestBuilder()
    builder.payment_id = paymentId
    val request = GetPaymentRequest(builder.payment_id, builder.buildUnknownFields())
    return (service as ServiceStub).api.getPayment(paymentId).toGetPaymentResult()
  }

  /**
   * Creates a request to set EMV data for a payment
   */
  open suspend fun setEmvData(params: SetEmvDataParameters): SetEmvDataResult {
    // Unlike completePayment, emv_data is encoded here without a null check.
    val request = SetEmvDataRequest(
      payment_id = params.payment_id,
      encrypted_emv_data = base64Encoder.encode(params.emv_data)
    )
    return (service as ServiceStub).api.setEmvData(params.payment_id, request).toSetEmvDataResult()
  }

  /**
   * Accepts the VAS response for a payment; nothing is done with it.
   */
  open fun setVasPaymentResponse(readerVasResponse: ReaderVasResponse) {
  }
}

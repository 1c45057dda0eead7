package unnamed

import com.squareup.protos.connect.v2.CancelPaymentRequest
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentProposalRequest
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentResponse
import com.squareup.protos.connect.v2.GetPaymentProposalResponse
import com.squareup.protos.connect.v2.SetEmvDataRequest

/**
 * The [PaymentService] the SDK's graph builds over the Connect v2 payments endpoints ([ConnectV2PaymentService]),
 * handed to the payment service client in a [ServiceStub]. Written from its callers: each call answers with the
 * server's response, the create calls' as the records the client's result mappings read (an authorized payment,
 * else a record of the attempt under its idempotency key; the proposal with its errors).
 */
class SimplePaymentService(private val service: ConnectV2PaymentService) : PaymentService {
  constructor(serviceCreator: ServiceCreator) : this(serviceCreator.create(ConnectV2PaymentService::class.java))

  override suspend fun createPayment(request: CreatePaymentRequest): ApiResult<PaymentInfo> {
    val key = request.idempotency_key.orEmpty()
    fun record(response: CreatePaymentResponse?) =
      PaymentRecord(response?.payment, response?.encrypted_emv_data, response?.errors.orEmpty(), key)
    return when (val result = service.createPayment(request).awaitReceivedResponse()) {
      is SuccessResponse -> result.value.payment?.let { SuccessResponse(AuthorizationSuccess(it, result.value.encrypted_emv_data, null, key)) }
        ?: HttpFailure(record(result.value))
      is ClientFailure -> ClientFailure(record(result.response), result.code)
      is HttpFailure -> HttpFailure(record(result.response), result.code)
      is SessionExpired -> SessionExpired(record(result.response))
      is ServerError -> result
      NetworkError -> NetworkError
    }
  }

  override suspend fun createPaymentProposal(request: CreatePaymentProposalRequest): ApiResult<PaymentProposalResponse> {
    fun proposal(response: GetPaymentProposalResponse?) =
      response?.let { PaymentProposalResponse(it.payment_proposal, it.errors, null) }
    return when (val result = service.createPaymentProposal(request).awaitReceivedResponse()) {
      is SuccessResponse -> SuccessResponse(proposal(result.value)!!)
      is ClientFailure -> ClientFailure(proposal(result.response), result.code)
      is HttpFailure -> HttpFailure(proposal(result.response), result.code)
      is SessionExpired -> SessionExpired(proposal(result.response))
      is ServerError -> result
      NetworkError -> NetworkError
    }
  }

  override suspend fun getPaymentProposal(paymentProposalId: String) =
    service.getPaymentProposal(paymentProposalId).awaitReceivedResponse()

  override suspend fun cancelPayment(paymentId: String, request: CancelPaymentRequest) =
    service.cancelPayment(paymentId, request).awaitReceivedResponse()

  override suspend fun completePayment(paymentId: String, request: CompletePaymentRequest) =
    service.completePayment(paymentId, request).awaitReceivedResponse()

  override suspend fun getPayment(paymentId: String) = service.getPayment(paymentId).awaitReceivedResponse()

  override suspend fun setEmvData(paymentId: String, request: SetEmvDataRequest) =
    service.setEmvData(paymentId, request).awaitReceivedResponse()
}

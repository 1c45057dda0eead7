package unnamed

import com.squareup.protos.connect.v2.CancelPaymentRequest
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentProposalRequest
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.SetEmvDataRequest

/**
 * The payments server's calls as the payment service client sends them, each answering with what the
 * server gave (read by the client's result mappings: an authorized payment or its record, the proposal,
 * the cancel, complete, get and EMV data responses). Written from its callers; the client reaches it
 * through a [ServiceStub].
 */
interface PaymentService {
  suspend fun createPayment(request: CreatePaymentRequest): ApiResult<*>

  suspend fun createPaymentProposal(request: CreatePaymentProposalRequest): ApiResult<*>

  suspend fun getPaymentProposal(paymentProposalId: String): ApiResult<*>

  suspend fun cancelPayment(paymentId: String, request: CancelPaymentRequest): ApiResult<*>

  suspend fun completePayment(paymentId: String, request: CompletePaymentRequest): ApiResult<*>

  suspend fun getPayment(paymentId: String): ApiResult<*>

  suspend fun setEmvData(paymentId: String, request: SetEmvDataRequest): ApiResult<*>
}

/** The [PaymentService] the client is handed, holding the one whose calls it makes ([api]). */
class ServiceStub(val api: PaymentService) : PaymentService by api

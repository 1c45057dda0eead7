package unnamed

import com.squareup.protos.connect.v2.CancelPaymentRequest
import com.squareup.protos.connect.v2.CancelPaymentResponse
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CompletePaymentResponse
import com.squareup.protos.connect.v2.CreatePaymentProposalRequest
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentResponse
import com.squareup.protos.connect.v2.GetPaymentProposalResponse
import com.squareup.protos.connect.v2.GetPaymentResponse
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.protos.connect.v2.SetEmvDataResponse
import com.squareup.server.StandardResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The Connect v2 payments endpoints (Retrofit; made by the Connect OAuth service creator, whose base URL is the
 * Connect API server). Written from its callers: [SimplePaymentService] sends the payment service client's calls
 * through it. The payment's create answer is a [CreatePaymentResponse] (with a card's EMV data); the proposal's create
 * answer is read with the get response's message (the same fields, errors and the proposal).
 */
interface ConnectV2PaymentService {
  @POST("/v2/payments")
  fun createPayment(@Body request: CreatePaymentRequest): CreatePaymentStandardResponse

  @GET("/v2/payments/{payment_id}")
  fun getPayment(@Path("payment_id") paymentId: String): PaymentStandardResponse

  @POST("/v2/payments/{payment_id}/complete")
  fun completePayment(
    @Path("payment_id") paymentId: String,
    @Body request: CompletePaymentRequest,
  ): CompletePaymentStandardResponse

  @POST("/v2/payments/{payment_id}/cancel")
  fun cancelPayment(
    @Path("payment_id") paymentId: String,
    @Body request: CancelPaymentRequest,
  ): CancelPaymentStandardResponse

  @POST("/v2/payments/{payment_id}/emv-data")
  fun setEmvData(@Path("payment_id") paymentId: String, @Body request: SetEmvDataRequest): SetEmvDataStandardResponse

  @POST("/v2/payment-proposals")
  fun createPaymentProposal(@Body request: CreatePaymentProposalRequest): PaymentProposalStandardResponse

  @GET("/v2/payment-proposals/{proposal_id}")
  fun getPaymentProposal(@Path("proposal_id") paymentProposalId: String): PaymentProposalStandardResponse
}

class PaymentStandardResponse(factory: MoshiInstance<GetPaymentResponse>) :
  StandardResponse<GetPaymentResponse>(factory)

class CreatePaymentStandardResponse(factory: MoshiInstance<CreatePaymentResponse>) :
  StandardResponse<CreatePaymentResponse>(factory)

class CompletePaymentStandardResponse(factory: MoshiInstance<CompletePaymentResponse>) :
  StandardResponse<CompletePaymentResponse>(factory)

class CancelPaymentStandardResponse(factory: MoshiInstance<CancelPaymentResponse>) :
  StandardResponse<CancelPaymentResponse>(factory)

class SetEmvDataStandardResponse(factory: MoshiInstance<SetEmvDataResponse>) :
  StandardResponse<SetEmvDataResponse>(factory)

class PaymentProposalStandardResponse(factory: MoshiInstance<GetPaymentProposalResponse>) :
  StandardResponse<GetPaymentProposalResponse>(factory)

package unnamed

import com.squareup.protos.connect.v2.RefundPaymentRequest
import com.squareup.protos.connect.v2.RefundPaymentResponse
import com.squareup.server.StandardResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The Connect v2 refunds endpoint (Retrofit; made by the Connect OAuth service creator). Written from its caller,
 * [SimpleRefundService].
 */
interface ConnectV2RefundService {
  @POST("/v2/refunds")
  fun refund(@Body request: RefundPaymentRequest): RefundPaymentStandardResponse
}

class RefundPaymentStandardResponse(factory: MoshiInstance<RefundPaymentResponse>) :
  StandardResponse<RefundPaymentResponse>(factory)

/** The [RefundService] the SDK's graph hands the refund engine: one call of the refunds endpoint per request. */
class SimpleRefundService(private val service: ConnectV2RefundService) : RefundService {
  constructor(serviceCreator: ServiceCreator) : this(serviceCreator.create(ConnectV2RefundService::class.java))

  override fun refund(request: RefundPaymentRequest) = service.refund(request).receivedResponse()
}

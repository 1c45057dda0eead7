package unnamed

import com.squareup.protos.client.push.GetBuyerAuthUrlRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Square's push payment service as the QR push payments call it (Retrofit; made by the logged-in service creator).
 * Written from its callers: FetchQrCodeWorker asks it for a QR code for one transaction, through the gateway that
 * serves the wallet (`paywithcash`, `gateway-fe`).
 */
interface PushPaymentService {
  @POST("/1.0/push/{frontend}/qr-code")
  fun createQrCode(
    @Path("frontend") frontend: NamedValue2,
    @Body request: GetBuyerAuthUrlRequest
  ): GetBuyerAuthUrlStandardResponse
}

package unnamed

import com.squareup.protos.client.push.GetBuyerAuthUrlRequest
import com.squareup.protos.clientnotifier.service.PushPaymentStatusRequest
import com.squareup.protos.clientnotifier.service.PushPaymentStatusSettingsRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Square's push payment service as the QR push payments call it (Retrofit; made by the logged-in service creator).
 * Written from its callers: FetchQrCodeWorker asks it for a QR code for one transaction, through the gateway that
 * serves the wallet (`paywithcash`, `gateway-fe`); the buyer worker asks how often to poll, then polls each
 * transaction's status.
 */
interface PushPaymentService {
  @POST("/1.0/push/{frontend}/qr-code")
  fun createQrCode(
    @Path("frontend") frontend: NamedValue2,
    @Body request: GetBuyerAuthUrlRequest
  ): GetBuyerAuthUrlStandardResponse

  @POST("/1.0/clientnotifier/push-payment-status-settings")
  fun getPushPaymentStatusSettings(
    @Body request: PushPaymentStatusSettingsRequest
  ): PushPaymentStatusSettingsStandardResponse

  @POST("/1.0/clientnotifier/push-payment-status")
  fun getPushPaymentStatus(@Body request: PushPaymentStatusRequest): PushPaymentStatusStandardResponse
}

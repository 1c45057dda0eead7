/*
 * Retrofit endpoint that posts a device-flags request as the body and returns the decoded standard
 * response.
 */
package unnamed

import com.squareup.protos.feature.relay.flags.v2.message.GetDeviceFlagsV2Request
import retrofit2.http.Body
import retrofit2.http.POST

interface DeviceFlagsApi {
  @POST("/1.0/features/get-device-flags")
  fun getDeviceFlags(@Body getFlagsRequest: GetDeviceFlagsV2Request): DefaultStandardResponse
}

/*
 * A Retrofit endpoint that posts a flags request, with the session token as Authorization and an
 * optional location id header, and returns all flags.
 */
package unnamed

import com.squareup.protos.feature.relay.flags.v2.message.GetAllFlagsV2Request
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface GetAllFlagsService {
  @POST("/1.0/features/get-all-flags")
  fun getAllFlags(
    @Header("Authorization") sessionToken: String,
    @Header("X-Location-Id") locationId: String?,
    @Body getAllFlagsRequest: GetAllFlagsV2Request
  ): AllFlagsResponse
}

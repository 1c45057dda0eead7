package unnamed

import com.squareup.protos.feature.relay.flags.message.GetFlagsRequest
import com.squareup.protos.feature.relay.flags.message.GetFlagsResponse
import com.squareup.server.StandardResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The flags service's v1 API: flag values by request, for a session (its authorization and
 * location headers, as GetAllFlagsService sends them) or without one. Written from its caller,
 * RealLatestFeatureFlagsLoader; the tree does not name its path.
 */
interface FlagsService {
  @POST("/1.0/features/get-flags")
  fun loadFeatureFlags(
    @Header("Authorization") authorization: String,
    @Header("X-Location-Id") locationId: String?,
    @Body request: GetFlagsRequest?,
  ): FlagsResponse

  @POST("/1.0/features/get-flags")
  fun loadFeatureFlagsWithoutSession(@Body request: GetFlagsRequest?): FlagsResponse
}

class FlagsResponse(factory: MoshiInstance<GetFlagsResponse>) : StandardResponse<GetFlagsResponse>(factory)

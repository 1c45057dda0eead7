package unnamed

import com.squareup.protos.feature.relay.flags.v2.message.GetAllFlagsV2Request

interface GetAllFlagsService {
  /**
   * Session token and location id are sent as headers; the request goes in the payload.
   */
  @Endpoint("/1.0/features/get-all-flags")
  fun getAllFlags(
    @HeaderValue("Authorization") sessionToken: String,
    @HeaderValue("X-Location-Id") locationId: String,
    @RequestPayload getAllFlagsRequest: GetAllFlagsV2Request
  ): ApiCall
}

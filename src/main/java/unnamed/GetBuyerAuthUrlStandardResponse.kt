package unnamed

import com.squareup.protos.client.push.GetBuyerAuthUrlResponse
import com.squareup.server.StandardResponse

/** The QR code call's response as the service's call adapter gives it; every answer read counts as given. */
class GetBuyerAuthUrlStandardResponse(factory: MoshiInstance<GetBuyerAuthUrlResponse>) :
  StandardResponse<GetBuyerAuthUrlResponse>(factory)

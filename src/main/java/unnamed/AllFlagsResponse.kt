package unnamed

import com.squareup.protos.feature.relay.flags.v2.message.GetAllFlagsV2Response
import com.squareup.server.StandardResponse

/** GetAllFlagsService's response. Written from its caller. */
class AllFlagsResponse(factory: MoshiInstance<GetAllFlagsV2Response>) : StandardResponse<GetAllFlagsV2Response>(factory)

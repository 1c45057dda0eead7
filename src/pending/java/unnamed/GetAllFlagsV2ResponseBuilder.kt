package unnamed

import com.squareup.protos.feature.relay.flags.message.Status
import com.squareup.protos.feature.relay.flags.v2.message.*
import com.squareup.wire.Message

/** Builder of [GetAllFlagsV2Response]: the fields that newBuilder() hands over, built back through the constructor. */
public class GetAllFlagsV2ResponseBuilder : Message.Builder<GetAllFlagsV2Response, GetAllFlagsV2ResponseBuilder>() {
  @JvmField
  var status: Status? = null

  @JvmField
  var device_flags_response: DeviceFlagsResponse? = null

  @JvmField
  var authorized_flags_response: AuthorizedFlagsResponse? = null

  override fun build(): GetAllFlagsV2Response = GetAllFlagsV2Response(
      status = status,
      device_flags_response = device_flags_response,
      authorized_flags_response = authorized_flags_response,
      unknownFields = buildUnknownFields(),
  )
}

package unnamed

import com.squareup.protos.feature.relay.flags.message.Status
import com.squareup.protos.feature.relay.flags.v2.message.*
import com.squareup.wire.Message

/** Builder of [GetDeviceFlagsV2Response]: the fields that newBuilder() hands over, built back through the constructor. */
public class GetDeviceFlagsV2ResponseBuilder : Message.Builder<GetDeviceFlagsV2Response, GetDeviceFlagsV2ResponseBuilder>() {
  @JvmField
  var status: Status? = null

  @JvmField
  var device_flags: DeviceFlagsResponse? = null

  override fun build(): GetDeviceFlagsV2Response = GetDeviceFlagsV2Response(
      status = status,
      device_flags = device_flags,
      unknownFields = buildUnknownFields(),
  )
}

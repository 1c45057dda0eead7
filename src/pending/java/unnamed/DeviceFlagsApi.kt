package unnamed

import com.squareup.protos.feature.relay.flags.v2.message.GetDeviceFlagsV2Request

interface DeviceFlagsApi {
  /**
   * The request object is sent as the body to this path.
   */
  @Endpoint("/1.0/features/get-device-flags")
  fun getDeviceFlags(@BodyParam getFlagsRequest: GetDeviceFlagsV2Request): DefaultStandardResponse
}

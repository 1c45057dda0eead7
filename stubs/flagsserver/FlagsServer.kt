// Stand-in for the feature flags server (the flag relay) that DeviceFlagsApi asks for a device's flag values (it can't
// be had here): a local MockWebServer that takes DeviceFlagsApi's POSTs of GetDeviceFlagsV2Request protos, keeps each
// decoded request in [received], and answers each flag the request names with the value set for it here ([set]), typed
// as the request asks; a flag with no value set, or one set as another type, is NOT_FOUND or WRONG_TYPE. The response
// names the device the request sent. A body it can't decode gets a 400, another path a 404. The program reaches it
// through the base URL its http code reads, com.squareup.http.Server's url: [server].
package flagsserver

import com.squareup.http.Server
import com.squareup.protos.feature.relay.flags.message.Status
import com.squareup.protos.feature.relay.flags.v2.message.BooleanFlagResponse
import com.squareup.protos.feature.relay.flags.v2.message.DeviceFlagsResponse
import com.squareup.protos.feature.relay.flags.v2.message.DoubleFlagResponse
import com.squareup.protos.feature.relay.flags.v2.message.FlagGroupsResponse
import com.squareup.protos.feature.relay.flags.v2.message.GetDeviceFlagsV2Request
import com.squareup.protos.feature.relay.flags.v2.message.GetDeviceFlagsV2Response
import com.squareup.protos.feature.relay.flags.v2.message.IntFlagResponse
import com.squareup.protos.feature.relay.flags.v2.message.StringFlagResponse
import java.io.Closeable
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class FlagsServer : Closeable {
  val received = CopyOnWriteArrayList<GetDeviceFlagsV2Request>()
  private val values = ConcurrentHashMap<String, Any>()
  private val web = MockWebServer()

  fun start(): FlagsServer {
    web.dispatcher = object : Dispatcher() {
      override fun dispatch(request: RecordedRequest) = answer(request)
    }
    web.start()
    return this
  }

  /** The value the server gives the flag [key] from now on. */
  fun set(key: String, value: Any) {
    values[key] = value
  }

  /** The server setting that points the program's http code here. */
  val server: Server get() = Server(web.url("/").toString())

  override fun close() = web.shutdown()

  private fun answer(request: RecordedRequest): MockResponse {
    if (request.method != "POST" || request.path != DEVICE_FLAGS_PATH) return MockResponse().setResponseCode(404)
    val flagsRequest = try {
      GetDeviceFlagsV2Request.ADAPTER.decode(request.body.readByteArray())
    } catch (e: IOException) {
      return MockResponse().setResponseCode(400)
    }
    received += flagsRequest
    val context = flagsRequest.device_context ?: return MockResponse().setResponseCode(400)
    val groups = context.flag_groups
    val flags = FlagGroupsResponse(
      boolean_flags = groups.boolean_flags.map { flag ->
        lookUp<Boolean>(flag.flag_key).let { (status, value) -> BooleanFlagResponse(status, flag.flag_key, value) }
      },
      string_flags = groups.string_flags.map { flag ->
        lookUp<String>(flag.flag_key).let { (status, value) -> StringFlagResponse(status, flag.flag_key, value) }
      },
      int_flags = groups.int_flags.map { flag ->
        lookUp<Int>(flag.flag_key).let { (status, value) -> IntFlagResponse(status, flag.flag_key, value) }
      },
      double_flags = groups.double_flags.map { flag ->
        lookUp<Double>(flag.flag_key).let { (status, value) -> DoubleFlagResponse(status, flag.flag_key, value) }
      },
    )
    val response = GetDeviceFlagsV2Response(
      status = Status.SUCCESS,
      device_flags = DeviceFlagsResponse(square_mobile_device = context.square_mobile_device, flag_groups = flags),
    )
    return MockResponse()
      .setHeader("Content-Type", "application/x-protobuf")
      .setBody(Buffer().write(GetDeviceFlagsV2Response.ADAPTER.encode(response)))
  }

  private inline fun <reified T : Any> lookUp(key: String?): Pair<Status, T?> {
    val value = key?.let { values[it] } ?: return Status.NOT_FOUND to null
    return if (value is T) Status.SUCCESS to value else Status.WRONG_TYPE to null
  }

  companion object {
    const val DEVICE_FLAGS_PATH = "/1.0/features/get-device-flags"
  }
}

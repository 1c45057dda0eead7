// Stand-in for the feature flags server (the flag relay) that DeviceFlagsApi and GetAllFlagsService ask for flag values
// (it can't be had here): a local MockWebServer that takes their POSTs of GetDeviceFlagsV2Request and
// GetAllFlagsV2Request protos, keeps each decoded request in [received], and answers each flag a request names with the
// value set for it here ([set]), typed as the request asks; a flag with no value set, or one set as another type, is
// NOT_FOUND or WRONG_TYPE. Device flags are answered for the device the request names; a login's (multipass) flags for
// that device and the merchant of the session its Authorization header carries ([session]); for an unknown session no
// user is known: its device flags are answered and its logged-in flags come without user contexts, each
// MISSING_USER_TOKEN (the flags loader takes that as loaded, so the login's account status decides the token). A body
// it can't decode gets a 400, another path a 404. The program reaches it through the base URL its http code
// reads, com.squareup.http.Server's url: [server].
package flagsserver

import com.squareup.http.Server
import com.squareup.protos.feature.relay.flags.message.MerchantContext
import com.squareup.protos.feature.relay.flags.message.Status
import com.squareup.protos.feature.relay.flags.message.UnitContext
import com.squareup.protos.feature.relay.flags.message.UserContext
import com.squareup.protos.feature.relay.flags.message.UserContextType
import com.squareup.protos.feature.relay.flags.v2.message.AuthorizedFlagsResponse
import com.squareup.protos.feature.relay.flags.v2.message.BooleanFlagResponse
import com.squareup.protos.feature.relay.flags.v2.message.DeviceFlagsResponse
import com.squareup.protos.feature.relay.flags.v2.message.DoubleFlagResponse
import com.squareup.protos.feature.relay.flags.v2.message.FlagGroups
import com.squareup.protos.feature.relay.flags.v2.message.FlagGroupsResponse
import com.squareup.protos.feature.relay.flags.v2.message.GetAllFlagsV2Request
import com.squareup.protos.feature.relay.flags.v2.message.GetAllFlagsV2Response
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
  val received = CopyOnWriteArrayList<Any>()
  private val values = ConcurrentHashMap<String, Any>()
  private val merchants = ConcurrentHashMap<String, String>()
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

  /** The session [token] is signed in to [merchantToken]. */
  fun session(token: String, merchantToken: String) {
    merchants[token] = merchantToken
  }

  /** The server setting that points the program's http code here. */
  val server: Server get() = Server(web.url("/").toString())

  override fun close() = web.shutdown()

  private fun answer(request: RecordedRequest): MockResponse = try {
    when {
      request.method != "POST" -> MockResponse().setResponseCode(404)
      request.path == DEVICE_FLAGS_PATH -> deviceFlags(GetDeviceFlagsV2Request.ADAPTER.decode(request.body.readByteArray()))
      request.path == ALL_FLAGS_PATH ->
        allFlags(GetAllFlagsV2Request.ADAPTER.decode(request.body.readByteArray()), request.getHeader("Authorization"), request.getHeader("X-Location-Id"))
      else -> MockResponse().setResponseCode(404)
    }
  } catch (e: IOException) {
    MockResponse().setResponseCode(400)
  }

  private fun deviceFlags(flagsRequest: GetDeviceFlagsV2Request): MockResponse {
    received += flagsRequest
    val context = flagsRequest.device_context ?: return MockResponse().setResponseCode(400)
    val response = GetDeviceFlagsV2Response(
      status = Status.SUCCESS,
      device_flags = DeviceFlagsResponse(square_mobile_device = context.square_mobile_device, flag_groups = answers(context.flag_groups)),
    )
    return protobuf(GetDeviceFlagsV2Response.ADAPTER.encode(response))
  }

  /** A login's flags are answered for the session's merchant and the location ([location], its unit) it is signed in at. */
  private fun allFlags(flagsRequest: GetAllFlagsV2Request, authorization: String?, location: String?): MockResponse {
    received += flagsRequest
    val contexts = flagsRequest.context_flags ?: return MockResponse().setResponseCode(400)
    val merchant = authorization?.substringAfter(' ')?.let { merchants[it] }
    val device = contexts.device_flags
    val group = contexts.multipass_group
    val response = GetAllFlagsV2Response(
      status = Status.SUCCESS,
      device_flags_response = device?.let { DeviceFlagsResponse(square_mobile_device = it.square_mobile_device, flag_groups = answers(it.flag_groups)) },
      authorized_flags_response = group?.let {
        val asked = it.multipass_context_flags.mapNotNull { context -> context.flag_groups }
        AuthorizedFlagsResponse(
          user_contexts = if (merchant == null) emptyList() else listOf(
            UserContext(type = UserContextType.SQUARE_MOBILE_DEVICE, device = it.square_mobile_device),
            UserContext(type = UserContextType.MERCHANT, merchant = MerchantContext(merchant)),
          ) + listOfNotNull(
            location?.let { unit -> UserContext(type = UserContextType.UNIT, unit = UnitContext(unit)) },
          ),
          flag_groups = answers(
            FlagGroups(
              boolean_flags = asked.flatMap { groups -> groups.boolean_flags },
              string_flags = asked.flatMap { groups -> groups.string_flags },
              int_flags = asked.flatMap { groups -> groups.int_flags },
              double_flags = asked.flatMap { groups -> groups.double_flags },
            ),
            user = merchant != null,
          ),
        )
      },
    )
    return protobuf(GetAllFlagsV2Response.ADAPTER.encode(response))
  }

  private fun protobuf(bytes: ByteArray) =
    MockResponse().setHeader("Content-Type", "application/x-protobuf").setBody(Buffer().write(bytes))

  /** Each flag's value; without a [user], a logged-in flag has none (MISSING_USER_TOKEN). */
  private fun answers(groups: FlagGroups, user: Boolean = true): FlagGroupsResponse {
    return FlagGroupsResponse(
      boolean_flags = groups.boolean_flags.map { flag ->
        lookUp<Boolean>(flag.flag_key, user).let { (status, value) -> BooleanFlagResponse(status, flag.flag_key, value) }
      },
      string_flags = groups.string_flags.map { flag ->
        lookUp<String>(flag.flag_key, user).let { (status, value) -> StringFlagResponse(status, flag.flag_key, value) }
      },
      int_flags = groups.int_flags.map { flag ->
        lookUp<Int>(flag.flag_key, user).let { (status, value) -> IntFlagResponse(status, flag.flag_key, value) }
      },
      double_flags = groups.double_flags.map { flag ->
        lookUp<Double>(flag.flag_key, user).let { (status, value) -> DoubleFlagResponse(status, flag.flag_key, value) }
      },
    )
  }

  private inline fun <reified T : Any> lookUp(key: String?, user: Boolean): Pair<Status, T?> {
    if (!user) return Status.MISSING_USER_TOKEN to null
    val value = key?.let { values[it] } ?: return Status.NOT_FOUND to null
    return if (value is T) Status.SUCCESS to value else Status.WRONG_TYPE to null
  }

  companion object {
    const val DEVICE_FLAGS_PATH = "/1.0/features/get-device-flags"
    const val ALL_FLAGS_PATH = "/1.0/features/get-all-flags"
  }
}

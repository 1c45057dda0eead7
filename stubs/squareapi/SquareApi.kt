// Stand-in for Square's API that the payments SDK calls (connect.squareup.com and its sandbox can't be reached here):
// a local MockWebServer that answers from what it is sent. Sellers are registered with [addSeller] (an access
// token, the merchant, its country, currency and locations); GET /1.0/account/status answers the account status of
// the location named in X-Location-Id for the seller whose token the Authorization header bears ("Bearer <token>"):
// an unknown or missing token gets a 401, a location that is not the seller's a 403, a seller for whom the SDK is
// not enabled an account status that says so (readersdk.use_readersdk2 false). Other paths get a 404. Every request
// is kept in [requests]. The program reaches it through the base URL its http code reads, com.squareup.http.Server's
// url: [server].
package squareapi

import com.squareup.http.Server
import java.io.Closeable
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

class SquareApi : Closeable {
  class Seller(
    val accessToken: String,
    val merchantToken: String,
    val name: String,
    val country: String,
    val currency: String,
    /** Location id to its name. */
    val locations: Map<String, String>,
    val sdkEnabled: Boolean = true,
  )

  val requests = CopyOnWriteArrayList<RecordedRequest>()
  private val sellers = ConcurrentHashMap<String, Seller>()
  private val web = MockWebServer()

  val server: Server get() = Server(web.url("/").toString())

  fun addSeller(seller: Seller) {
    sellers[seller.accessToken] = seller
  }

  fun start(): SquareApi {
    web.dispatcher = object : Dispatcher() {
      override fun dispatch(request: RecordedRequest): MockResponse {
        requests += request
        return answer(request)
      }
    }
    web.start()
    return this
  }

  override fun close() = web.shutdown()

  private fun answer(request: RecordedRequest): MockResponse {
    val path = request.requestUrl?.encodedPath
    if (request.method != "GET" || path != "/1.0/account/status") return json(404, failure("not_found"))
    val token = request.getHeader("Authorization")?.removePrefix("Bearer ")
    val seller = sellers[token] ?: return json(401, failure("unauthorized"))
    val location = request.getHeader("X-Location-Id")
    val locationName = seller.locations[location] ?: return json(403, failure("forbidden"))
    return json(200, accountStatus(seller, location!!, locationName))
  }

  private fun accountStatus(seller: Seller, location: String, locationName: String): JSONObject = JSONObject()
    .put("success", true)
    .put("server_time", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString())
    .put("user", JSONObject()
      .put("eligible_for_square_card_processing", true)
      .put("name", seller.name)
      .put("merchant_token", seller.merchantToken)
      .put("token", location)
      .put("subunit_name", locationName)
      .put("mcc", 5812)
      .put("merchant_key", JSONObject().put("master_key_id", 1).put("timestamp", 0).put("key", ""))
      .put("locale", JSONObject().put("country_code", seller.country))
      .put("person_token", JSONObject.NULL))
    .put("limits", JSONObject().put("currency_code", seller.currency))
    .put("gift_cards", JSONObject().put("bins", JSONArray()).put("track1_data", JSONArray()))
    .put("features", JSONObject()
      .put("readersdk", JSONObject().put("use_readersdk2", seller.sdkEnabled))
      .put("readerfw", JSONObject())
      .put("libcardreader", JSONObject()))
    .put("preferences", JSONObject().put("ebt_enabled_for_unit", false))

  private fun failure(type: String) = JSONObject().put("success", false).put("type", type)

  private fun json(code: Int, body: JSONObject) =
    MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString())
}

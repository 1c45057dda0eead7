// Stand-in for Square's API that the payments SDK calls (connect.squareup.com and its sandbox can't be reached here):
// a local MockWebServer that answers from what it is sent. Sellers are registered with [addSeller] (an access
// token, the merchant, its country, currency and locations); GET /1.0/account/status answers the account status of
// the location named in X-Location-Id for the seller whose token the Authorization header bears ("Bearer <token>"):
// an unknown or missing token gets a 401, a location that is not the seller's a 403, a seller for whom the SDK is
// not enabled an account status that says so (readersdk.use_readersdk2 false). Each merchant gets its own secret
// merchant key (the signer of its offline payloads). A seller set up with offline payments gets what the SDK stores them
// with: the store-and-forward feature (paymentflow.emv_store_and_forward), the queue's public key (an RSA key made
// at start, in a self-signed X.509 certificate, with its key id and expiry) and the seller's signed credential for
// the queue (an HMAC of merchant and location under this server's secret). Other paths get a 404. Every request
// is kept in [requests]. The program reaches it through the base URL its http code reads, com.squareup.http.Server's
// url: [server].
package squareapi

import com.squareup.http.Server
import java.io.Closeable
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import keystore.AndroidKeyStoreStandIn
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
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
    val offlinePayments: Boolean = false,
  )

  val requests = CopyOnWriteArrayList<RecordedRequest>()
  private val sellers = ConcurrentHashMap<String, Seller>()
  private val web = MockWebServer()
  private val random = SecureRandom()
  private val merchantKeys = ConcurrentHashMap<String, String>()
  private val secret = ByteArray(32).also { random.nextBytes(it) }
  private val queueKeyExpiry = Instant.now().plus(30, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS)
  private val queueCertificate by lazy {
    val key = KeyPairGenerator.getInstance("RSA", "SunRsaSign").apply { initialize(2048, random) }.generateKeyPair()
    val name = X500Name("CN=queuebert")
    JcaX509v3CertificateBuilder(name, BigInteger.valueOf(random.nextLong() ushr 1), Date(), Date.from(queueKeyExpiry), name, key.public)
      .build(AndroidKeyStoreStandIn.SelfSigner(key.private)).encoded
  }

  val server: Server get() = Server(web.url("/").toString())

  fun addSeller(seller: Seller) {
    sellers[seller.accessToken] = seller
  }

  /** Whether [accessToken] is a seller's added here. */
  fun knows(accessToken: String) = sellers.containsKey(accessToken)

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
      .put("merchant_key", JSONObject().put("master_key_id", 1).put("timestamp", 0).put("key", merchantKey(seller)))
      .put("locale", JSONObject().put("country_code", seller.country))
      .put("person_token", JSONObject.NULL))
    .put("limits", JSONObject().put("currency_code", seller.currency))
    .put("gift_cards", JSONObject().put("bins", JSONArray()).put("track1_data", JSONArray()))
    .put("features", JSONObject()
      .put("readersdk", JSONObject().put("use_readersdk2", seller.sdkEnabled))
      .put("paymentflow", JSONObject().put("accept_ebt_payments_rsdk2", false).put("can_play_mastercard_emv_tones", false)
        .put("emv_store_and_forward", seller.offlinePayments))
      .put("readerfw", JSONObject())
      .put("libcardreader", JSONObject()))
    .put("preferences", JSONObject().put("ebt_enabled_for_unit", false))
    .apply { if (seller.offlinePayments) storeAndForward(seller, location) }

  private fun merchantKey(seller: Seller) = merchantKeys.computeIfAbsent(seller.merchantToken) {
    Base64.getEncoder().encodeToString(ByteArray(32).also { random.nextBytes(it) })
  }

  private fun JSONObject.storeAndForward(seller: Seller, location: String) {
    val keyId = MessageDigest.getInstance("SHA-1").digest(queueCertificate).joinToString("") { "%02x".format(it) }
    put("store_and_forward_key", JSONObject()
      .put("bletchley_key_id", Base64.getEncoder().encodeToString("$keyId|queuebert".toByteArray()))
      .put("expiration", queueKeyExpiry.toString())
      .put("raw_certificate", Base64.getEncoder().encodeToString(queueCertificate)))
    val signature = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }
      .doFinal("${seller.merchantToken}|$location".toByteArray())
    put("store_and_forward_user_credential", JSONObject().put("version", 1)
      .put("signed_logged_in_user", Base64.getEncoder().encodeToString(signature)))
  }

  private fun failure(type: String) = JSONObject().put("success", false).put("type", type)

  private fun json(code: Int, body: JSONObject) =
    MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString())
}

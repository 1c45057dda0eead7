// Stand-in for Square's push payment service that the QR push payments (D17) call (Square's servers can't be
// reached here): a local MockWebServer that answers from what it is sent. POST /1.0/push/{gateway}/qr-code takes a
// Wire GetBuyerAuthUrlRequest and answers a GetBuyerAuthUrlResponse for that transaction: the buyer's pay URL
// (this server's /pay/{transaction_id}, with the amount and the appearance asked), the wallet asked as the one
// supported, and the QR lifetime set with [expiresInSeconds] (none when null). A gateway other than paywithcash or
// gateway-fe gets a 404, a request without transaction id or wallet a 400. Every request is kept in [requests]. The
// program reaches it through the base URL its http code reads, com.squareup.http.Server's url: [server].
package squareapi

import com.squareup.http.Server
import com.squareup.protos.client.push.GetBuyerAuthUrlRequest
import com.squareup.protos.client.push.GetBuyerAuthUrlResponse
import com.squareup.protos.client.push.WalletPaymentMethod
import java.io.Closeable
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class PushPaymentServer : Closeable {
  val requests = CopyOnWriteArrayList<RecordedRequest>()
  @Volatile var expiresInSeconds: Long? = 90
  private val web = MockWebServer()

  val server: Server get() = Server(web.url("/").toString())

  fun start(): PushPaymentServer {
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
    val segments = request.requestUrl?.pathSegments.orEmpty()
    if (request.method != "POST" || segments.size != 4 || segments[0] != "1.0" || segments[1] != "push" ||
      segments[3] != "qr-code" || segments[2] !in GATEWAYS
    ) return MockResponse().setResponseCode(404)
    val asked = GetBuyerAuthUrlRequest.ADAPTER.decode(request.body.clone().readByteArray())
    val wallet = asked.wallet_payment_method
    if (asked.transaction_id.isNullOrEmpty() || wallet == null || wallet == WalletPaymentMethod.UNKNOWN_DO_NOT_USE) {
      return MockResponse().setResponseCode(400)
    }
    val amount = asked.total_transaction_amount
    val payUrl = web.url("/pay/${asked.transaction_id}").newBuilder()
      .apply { if (amount != null) addQueryParameter("amount", "${amount.amount} ${amount.currency_code}") }
      .apply { asked.qr_code_url_parameters?.let { addQueryParameter("appearance", it) } }
      .build().toString()
    val answer = GetBuyerAuthUrlResponse(null, null, payUrl, null, null, expiresInSeconds, null, listOf(wallet.name))
    return MockResponse().setResponseCode(200).setHeader("Content-Type", "application/x-protobuf")
      .setBody(Buffer().write(GetBuyerAuthUrlResponse.ADAPTER.encode(answer)))
  }

  private companion object {
    val GATEWAYS = setOf("paywithcash", "gateway-fe")
  }
}

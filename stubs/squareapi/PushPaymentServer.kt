// Stand-in for Square's push payment service that the QR push payments call (Square's servers can't be
// reached here): a local MockWebServer that answers from what it is sent. POST /1.0/push/{gateway}/qr-code takes a
// Wire GetBuyerAuthUrlRequest and answers a GetBuyerAuthUrlResponse for that transaction: the buyer's pay URL
// (this server's /pay/{transaction_id}, with the amount and the appearance asked), the wallet asked as the one
// supported, and the QR lifetime set with [expiresInSeconds] (none when null). A gateway other than paywithcash or
// gateway-fe gets a 404, a request without transaction id or wallet a 400. The buyer pays a code by opening its pay
// URL with their cashtag (`?buyer=$name`): the server records the payment with a fresh authorization code. The
// clientnotifier calls answer the buyer worker: the polling settings ([pollingSettings]; a 500 while [statusDown]),
// and a paid transaction's status (READY with the Cash App authorization, or the transaction and wallet for another
// wallet; a 404 while no buyer has paid it, or for a transaction it never issued). [codeAnswerDelayMillis] makes it slow to
// answer QR code requests. Every request is kept in [requests]. The program reaches it through the base URL its http
// code reads, com.squareup.http.Server's url: [server].
package squareapi

import com.squareup.http.Server
import com.squareup.protos.client.push.GetBuyerAuthUrlRequest
import com.squareup.protos.client.push.GetBuyerAuthUrlResponse
import com.squareup.protos.client.push.WalletPaymentMethod
import com.squareup.protos.clientnotifier.service.CashAppBuyerPermission
import com.squareup.protos.clientnotifier.service.EntryMethod
import com.squareup.protos.clientnotifier.service.PollingSettings
import com.squareup.protos.clientnotifier.service.PushPaymentStatusRequest
import com.squareup.protos.clientnotifier.service.PushPaymentStatusResponse
import com.squareup.protos.clientnotifier.service.PushPaymentStatusSettingsResponse
import com.squareup.protos.clientnotifier.service.PushPaymentStatusState
import com.squareup.wire.Message
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.io.Closeable
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class PushPaymentServer : Closeable {
  val requests = CopyOnWriteArrayList<RecordedRequest>()
  @Volatile var expiresInSeconds: Long? = 90
  @Volatile var pollingSettings = PollingSettings(0, 50, 60_000)
  @Volatile var statusDown = false
  @Volatile var codeAnswerDelayMillis = 0L
  /** Each transaction issued, by id: its wallet, and once paid the buyer's cashtag and authorization code. */
  val transactions = ConcurrentHashMap<String, Issued>()

  class Issued(val wallet: WalletPaymentMethod) {
    @Volatile var buyer: String? = null
    @Volatile var authCode: String? = null
  }
  private val web = MockWebServer()
  /** The server's base URL, read once it listens: the server's url() waits on its lock, which its shutdown holds. */
  private lateinit var base: HttpUrl

  val server: Server get() = Server(web.url("/").toString())

  fun start(): PushPaymentServer {
    web.dispatcher = object : Dispatcher() {
      override fun dispatch(request: RecordedRequest): MockResponse {
        requests += request
        return answer(request)
      }
    }
    web.start()
    base = web.url("/")
    return this
  }

  /** Released on close, so that a slow answer still waiting doesn't hold up the server's shutdown. */
  private val closing = CountDownLatch(1)

  override fun close() {
    closing.countDown()
    web.shutdown()
  }

  private fun answer(request: RecordedRequest): MockResponse {
    val segments = request.requestUrl?.pathSegments.orEmpty()
    if (segments.size == 2 && segments[0] == "pay") return pay(segments[1], request.requestUrl?.queryParameter("buyer"))
    if (request.method == "POST" && segments.size == 3 && segments[0] == "1.0" && segments[1] == "clientnotifier") {
      return when (segments[2]) {
        "push-payment-status-settings" ->
          if (statusDown) MockResponse().setResponseCode(500) else proto(PushPaymentStatusSettingsResponse(pollingSettings))
        "push-payment-status" -> status(PushPaymentStatusRequest.ADAPTER.decode(request.body.clone().readByteArray()))
        else -> MockResponse().setResponseCode(404)
      }
    }
    if (request.method != "POST" || segments.size != 4 || segments[0] != "1.0" || segments[1] != "push" ||
      segments[3] != "qr-code" || segments[2] !in GATEWAYS
    ) return MockResponse().setResponseCode(404)
    val asked = GetBuyerAuthUrlRequest.ADAPTER.decode(request.body.clone().readByteArray())
    val wallet = asked.wallet_payment_method
    if (asked.transaction_id.isNullOrEmpty() || wallet == null || wallet == WalletPaymentMethod.UNKNOWN_DO_NOT_USE) {
      return MockResponse().setResponseCode(400)
    }
    val amount = asked.total_transaction_amount
    val payUrl = base.resolve("/pay/${asked.transaction_id}")!!.newBuilder()
      .apply { if (amount != null) addQueryParameter("amount", "${amount.amount} ${amount.currency_code}") }
      .apply { asked.qr_code_url_parameters?.let { addQueryParameter("appearance", it) } }
      .build().toString()
    val answer = GetBuyerAuthUrlResponse(null, null, payUrl, null, null, expiresInSeconds, null, listOf(wallet.name))
    transactions[asked.transaction_id!!] = Issued(wallet)
    closing.await(codeAnswerDelayMillis, TimeUnit.MILLISECONDS)
    return proto(answer)
  }

  private fun pay(transactionId: String, buyer: String?): MockResponse {
    val issued = transactions[transactionId] ?: return MockResponse().setResponseCode(404)
    if (buyer.isNullOrEmpty()) return MockResponse().setResponseCode(400)
    issued.authCode = UUID.randomUUID().toString()
    issued.buyer = buyer
    return MockResponse().setResponseCode(200)
  }

  private fun status(asked: PushPaymentStatusRequest): MockResponse {
    val issued = transactions[asked.transaction_id] ?: return MockResponse().setResponseCode(404)
    val buyer = issued.buyer ?: return MockResponse().setResponseCode(404)
    val answer = when {
      issued.wallet == WalletPaymentMethod.CASH_APP -> PushPaymentStatusResponse(
        PushPaymentStatusState.READY, EntryMethod.QR_CODE, null, null, null,
        CashAppBuyerPermission(asked.transaction_id, issued.authCode, buyer), null
      )
      else -> PushPaymentStatusResponse(
        PushPaymentStatusState.READY, EntryMethod.QR_CODE, null, asked.transaction_id, issued.wallet.name, null, null
      )
    }
    return proto(answer)
  }

  private fun proto(message: Message<*, *>) = MockResponse().setResponseCode(200)
    .setHeader("Content-Type", "application/x-protobuf").setBody(Buffer().write(message.encode()))

  private companion object {
    val GATEWAYS = setOf("paywithcash", "gateway-fe")
  }
}

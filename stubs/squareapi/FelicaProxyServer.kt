// Stand-in for the e-money (TMN) server that the reader's TMN payment workflow reaches through Square's felica
// proxy (neither can be reached here): a local MockWebServer that answers from what it is sent. It plays the TMN center
// for the proxy's two calls, in this stand-in's own plain packets (the real ones are the center's encrypted FeliCa
// commands): POST /1.0/felica-proxy/proxy-message takes a Wire ProxyMessageRequest whose packet_data the reader wrote:
//   "PAY <amount>" opens a session (a new connection id and server id) for that amount and answers "TAP";
//   "CARD <balance>" (the tapped card's balance) answers "WRITE <balance - amount>", or "REFUSE <balance>" when the
//     balance is short of the amount;
//   "WRITTEN <balance>" (the card was written) takes the amount for the session's client id and answers "DONE".
// A connection id it never gave gets UNKNOWN_CONNECTION_ID, a packet out of turn INVALID_CIPHER_TEXT, and every proxy
// message BRAND_NOT_AUTHORIZED while [authorized] is false. POST /1.0/felica-proxy/set-transaction-status takes a
// SetTransactionStatusRequest and keeps the status told for its client id ([statuses]; a connection id it never gave
// gets UNKNOWN_CONNECTION_ID). What each client id paid is in [taken]. The program reaches it through the base URL its
// http code reads, com.squareup.http.Server's url: [server].
package squareapi

import com.squareup.http.Server
import com.squareup.protos.client.felica.Error
import com.squareup.protos.client.felica.ProxyMessageRequest
import com.squareup.protos.client.felica.ProxyMessageResponse
import com.squareup.protos.client.felica.SetTransactionStatusRequest
import com.squareup.protos.client.felica.SetTransactionStatusResponse
import com.squareup.protos.client.felica.Status
import com.squareup.wire.Message
import java.io.Closeable
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import okio.ByteString.Companion.encodeUtf8

class FelicaProxyServer : Closeable {
  @Volatile var authorized = true
  /** The amount taken, by the client id of the transaction that paid it. */
  val taken = ConcurrentHashMap<String, Long>()
  /** The last status told, by client id. */
  val statuses = ConcurrentHashMap<String, Status>()

  private class Session(val serverId: String, val clientId: String, val amount: Long) {
    @Volatile var newBalance: Long? = null
  }

  private val sessions = ConcurrentHashMap<String, Session>()
  private val web = MockWebServer()

  val server: Server get() = Server(web.url("/").toString())

  fun start(): FelicaProxyServer {
    web.dispatcher = object : Dispatcher() {
      override fun dispatch(request: RecordedRequest): MockResponse {
        val body = request.body.clone().readByteArray()
        return when (request.requestUrl?.encodedPath) {
          "/1.0/felica-proxy/proxy-message" -> proxy(ProxyMessageRequest.ADAPTER.decode(body))
          "/1.0/felica-proxy/set-transaction-status" -> status(SetTransactionStatusRequest.ADAPTER.decode(body))
          else -> MockResponse().setResponseCode(404)
        }
      }
    }
    web.start()
    return this
  }

  override fun close() = web.shutdown()

  private fun proxy(asked: ProxyMessageRequest): MockResponse {
    val connectionId = asked.connection_id.orEmpty()
    if (!authorized) return proto(refusal(asked, Error.BRAND_NOT_AUTHORIZED))
    val words = asked.packet_data?.utf8().orEmpty().split(" ")
    val number = words.getOrNull(1)?.toLongOrNull()
    if (connectionId.isEmpty()) {
      if (words[0] != "PAY" || number == null) return proto(refusal(asked, Error.INVALID_CIPHER_TEXT))
      val opened = UUID.randomUUID().toString()
      sessions[opened] = Session(UUID.randomUUID().toString(), asked.client_id.orEmpty(), number)
      return answer(opened, "TAP")
    }
    val session = sessions[connectionId] ?: return proto(refusal(asked, Error.UNKNOWN_CONNECTION_ID))
    return when {
      words[0] == "CARD" && number != null && number < session.amount -> answer(connectionId, "REFUSE $number")
      words[0] == "CARD" && number != null -> {
        session.newBalance = number - session.amount
        answer(connectionId, "WRITE ${session.newBalance}")
      }
      words[0] == "WRITTEN" && number != null && number == session.newBalance -> {
        taken.merge(session.clientId, session.amount, Long::plus)
        answer(connectionId, "DONE")
      }
      else -> proto(refusal(asked, Error.INVALID_CIPHER_TEXT))
    }
  }

  private fun answer(connectionId: String, packet: String): MockResponse {
    val session = sessions.getValue(connectionId)
    return proto(
      ProxyMessageResponse(connectionId, session.serverId, packet.encodeUtf8(), null, session.serverId, null)
    )
  }

  private fun refusal(asked: ProxyMessageRequest, error: Error) =
    ProxyMessageResponse(asked.connection_id, asked.transaction_id, null, error, null, null)

  private fun status(asked: SetTransactionStatusRequest): MockResponse {
    val connectionId = asked.connection_id.orEmpty()
    if (connectionId.isNotEmpty() && !sessions.containsKey(connectionId)) {
      return proto(SetTransactionStatusResponse(connectionId, asked.transaction_id, Error.UNKNOWN_CONNECTION_ID, null))
    }
    statuses[asked.client_id.orEmpty()] = asked.status ?: Status.DEFAULT_DO_NOT_USE
    return proto(SetTransactionStatusResponse(connectionId, asked.transaction_id, null, asked.status))
  }

  private fun proto(message: Message<*, *>) = MockResponse().setResponseCode(200)
    .setHeader("Content-Type", "application/x-protobuf").setBody(Buffer().write(message.encode()))
}

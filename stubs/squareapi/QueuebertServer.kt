// Stand-in for Square's store-and-forward queue server (queuebert), where the payments SDK uploads the payments it
// took offline; Square's servers can't be reached here. A local MockWebServer answering in Wire protobuf bodies:
// POST /1.0/v2payments/enqueue takes a QueueV2PaymentsRequest and queues each payment under its payment_id's client
// id (a server id given once per client id; a payment without a client id is a FAILURE with an error message), the
// batch a SUCCESS; POST /1.0/v2payments/get-v2-payments-status answers each client id asked: PROCESSED with its server
// id once queued, else NOT_FOUND; POST /1.0/v2payments/get-v2-payments-service-status answers `{}` (JSON: the service
// is up). While [down] is set every call gets a 503. The paths asked are kept in [paths]. Other paths get a 404. The program
// reaches it through the base URL its http code reads, com.squareup.http.Server's url: [server].
package squareapi

import com.squareup.http.Server
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentStatusResult
import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentsStatusRequest
import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentsStatusResponse
import com.squareup.protos.client.store_and_forward.v2payments.QueueV2PaymentResult
import com.squareup.protos.client.store_and_forward.v2payments.QueueV2PaymentsRequest
import com.squareup.protos.client.store_and_forward.v2payments.QueueV2PaymentsResponse
import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.wire.Message
import java.io.Closeable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class QueuebertServer : Closeable {
  /** Client id to the payment queued under it. */
  val queued = ConcurrentHashMap<String, StoreAndForwardV2Payment>()
  private val serverIds = ConcurrentHashMap<String, String>()
  val paths = CopyOnWriteArrayList<String>()
  @Volatile var down = false
  private val web = MockWebServer()

  val server: Server get() = Server(web.url("/").toString())

  fun start() = apply {
    web.dispatcher = object : Dispatcher() {
      override fun dispatch(request: RecordedRequest) = synchronized(this@QueuebertServer) { answer(request) }
    }
    web.start()
  }

  override fun close() = web.shutdown()

  private fun answer(request: RecordedRequest): MockResponse {
    paths += request.requestUrl?.encodedPath.orEmpty()
    if (down) return MockResponse().setResponseCode(503)
    val body = request.body.clone().readByteArray()
    return when (request.requestUrl?.encodedPath) {
      "/1.0/v2payments/enqueue" -> enqueue(QueueV2PaymentsRequest.ADAPTER.decode(body))
      "/1.0/v2payments/get-v2-payments-status" -> status(GetV2PaymentsStatusRequest.ADAPTER.decode(body))
      "/1.0/v2payments/get-v2-payments-service-status" -> MockResponse().setResponseCode(200).setBody("{}")
      else -> MockResponse().setResponseCode(404)
    }
  }

  private fun enqueue(asked: QueueV2PaymentsRequest): MockResponse {
    val results = asked.payment.map { payment ->
      val clientId = payment.payment_id?.client_id
      if (clientId.isNullOrEmpty()) {
        QueueV2PaymentResult(id = payment.payment_id, status = QueueV2PaymentResult.Status.FAILURE, error_message = "no client id")
      } else {
        queued[clientId] = payment
        val serverId = serverIds.getOrPut(clientId) { "srv-${serverIds.size + 1}" }
        QueueV2PaymentResult(id = IdPair(serverId, clientId), status = QueueV2PaymentResult.Status.SUCCESS)
      }
    }
    return protobuf(QueueV2PaymentsResponse(batch_status = QueueV2PaymentsResponse.BatchStatus.SUCCESS, queue_payment_result = results))
  }

  private fun status(asked: GetV2PaymentsStatusRequest): MockResponse = protobuf(GetV2PaymentsStatusResponse(
    payment_status_result = asked.client_id.map { clientId ->
      val serverId = serverIds[clientId]
      GetV2PaymentStatusResult(
        id = IdPair(serverId, clientId),
        status = if (serverId != null) GetV2PaymentStatusResult.Status.PROCESSED else GetV2PaymentStatusResult.Status.NOT_FOUND,
      )
    }
  ))

  private fun protobuf(message: Message<*, *>) = MockResponse().setResponseCode(200)
    .setHeader("Content-Type", "application/x-protobuf").setBody(Buffer().write(message.encode()))
}

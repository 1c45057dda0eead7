// Stand-in for the log ingestion server that LogApi uploads log batches to (it can't be had here): a local
// MockWebServer that takes LogApi's POSTs of AnalyticsEventRequest protos, keeps each decoded request in
// [received], and answers with an AnalyticsEventResponse that takes every ES1, ES2 and unified eventing event of
// it (success counts) and the CDP batch (response code 200). A body it can't decode gets a 400, another path a
// 404. The program reaches it through the base URL its http code reads, com.squareup.http.Server's url: [server].
package logproxy

import com.squareup.http.Server
import com.squareup.protos.analyticsingestionproxy.AnalyticsEventRequest
import com.squareup.protos.analyticsingestionproxy.AnalyticsEventResponse
import com.squareup.protos.analyticsingestionproxy.CdpIngestResponse
import com.squareup.protos.sawmill.LogEventStreamResponse
import com.squareup.protos.sawmill.LogEventStreamV2Response
import com.squareup.protos.unifiedeventing.SendUnifiedEventingBatchResponse
import java.io.Closeable
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import unnamed.LogApi

class LogIngestionServer : Closeable {
  val received = CopyOnWriteArrayList<AnalyticsEventRequest>()
  private val web = MockWebServer()

  fun start(): LogIngestionServer {
    web.dispatcher = object : Dispatcher() {
      override fun dispatch(request: RecordedRequest) = answer(request)
    }
    web.start()
    return this
  }

  /** The server setting that points the program's http code here. */
  val server: Server get() = Server(web.url("/").toString())

  override fun close() = web.shutdown()

  private fun answer(request: RecordedRequest): MockResponse {
    if (request.method != "POST" || request.path != LogApi.PATH) return MockResponse().setResponseCode(404)
    val events = try {
      AnalyticsEventRequest.ADAPTER.decode(request.body.readByteArray())
    } catch (e: IOException) {
      return MockResponse().setResponseCode(400)
    }
    received += events
    val response = AnalyticsEventResponse(
      es1_response = LogEventStreamResponse(success_count = events.eventStreamV1Events.size, failure_count = 0, retry_batch = false),
      es2_response = LogEventStreamV2Response(success_count = events.eventStreamV2Events.size, failure_count = 0, invalid_count = 0, retry_batch = false),
      cdp_ingest_response = events.cdpEvents?.let { CdpIngestResponse(response_code = 200, message = "", retry_batch = false) },
      pae_response = SendUnifiedEventingBatchResponse(success_count = events.paeEvents.size, retry_batch = false)
    )
    return MockResponse().setBody(Buffer().write(AnalyticsEventResponse.ADAPTER.encode(response)))
  }
}

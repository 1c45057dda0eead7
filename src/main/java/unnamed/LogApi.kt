package unnamed

import com.squareup.http.Server
import com.squareup.protos.analyticsingestionproxy.AnalyticsEventRequest
import com.squareup.protos.analyticsingestionproxy.AnalyticsEventResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends log batches to the log ingestion server at [server]'s url, as protobuf, and reads its
 * answer. Written from its caller, LogProxyUploader.
 */
class LogApi private constructor(
  private val server: Server?,
  private val callFactory: Call.Factory?,
  private val service: LogService?,
) {
  constructor(server: Server, callFactory: Call.Factory) : this(server, callFactory, null)

  /** Over the log proxy's Retrofit service, as the SDK component's AnalyticsFactory kind 19 hands it. */
  constructor(service: LogService) : this(null, null, service)

  /** The server's HTTP response, and its decoded answer when it sent one. */
  class Response(val httpResponse: okhttp3.Response, val body: AnalyticsEventResponse?)

  /** Throws IOException when no response arrives. */
  suspend fun send(request: AnalyticsEventRequest): Response = withContext(Dispatchers.IO) {
    if (service != null) {
      val response = service.send(request).execute()
      return@withContext Response(response.raw(), response.body())
    }
    val httpRequest = Request.Builder()
      .url(server!!.url.trimEnd('/') + PATH)
      .post(AnalyticsEventRequest.ADAPTER.encode(request).toRequestBody(PROTOBUF))
      .build()
    callFactory!!.newCall(httpRequest).execute().use { response ->
      val bytes = response.body?.bytes()
      val body = if (response.isSuccessful && bytes != null && bytes.isNotEmpty()) {
        AnalyticsEventResponse.ADAPTER.decode(bytes)
      } else {
        null
      }
      Response(response, body)
    }
  }

  companion object {
    const val PATH = "/1.0/log/analytics-events"
    private val PROTOBUF = "application/x-protobuf".toMediaType()
  }
}

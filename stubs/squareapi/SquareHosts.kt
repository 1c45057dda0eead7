// Stand-in for Square's API host names, which the payments SDK's base URLs fix (production api-global.squareup.com,
// sandbox api.squareupsandbox.com; the Connect servers live.example, trial.example and internal.example) and which
// can't be reached here: a local HTTPS proxy (stubs/standins/HttpsTunnel, the run's certificate authority shared with
// the Stripe stand-in) that hands each request, by its path, to the running stand-in given for the first path prefix
// it starts with (e.g. "/1.0/account/status" to SquareApi's [SquareApi.server], "/1.0/features/" to FlagsServer's,
// "/v2/" to ConnectPaymentsApi's) and gives back its answer; a path no prefix takes gets a 404. The SDK reaches it
// through JVM settings alone: https.proxyHost/https.proxyPort and javax.net.ssl.trustStore, set by start() (before
// MobilePaymentsSdk.initialize: the SDK builds its trust once) and restored by close().
package squareapi

import com.squareup.http.Server
import java.io.Closeable
import java.net.Proxy
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import standins.HttpsTunnel

class SquareHosts(private vararg val routes: Pair<String, Server>) : Closeable {
  private val tunnel = HttpsTunnel(
    listOf("api-global.squareup.com", "api.squareupsandbox.com", "live.example", "trial.example", "internal.example"),
  ) { forward(it) }

  fun start(): SquareHosts {
    tunnel.start()
    return this
  }

  override fun close() = tunnel.close()

  private fun forward(request: RecordedRequest): MockResponse {
    val path = request.path!!
    val server = routes.firstOrNull { path.startsWith(it.first) }?.second ?: return MockResponse().setResponseCode(404)
    val headers = Headers.Builder().apply {
      request.headers.filter { it.first.lowercase() !in HOP }.forEach { add(it.first, it.second) }
    }.build()
    val body = request.body.readByteArray()
    val call = Request.Builder().url(server.url.trimEnd('/') + path).headers(headers)
      .method(request.method!!, if (body.isEmpty() && request.method in listOf("GET", "HEAD")) null else body.toRequestBody())
      .build()
    client.newCall(call).execute().use { answer ->
      return MockResponse().setResponseCode(answer.code)
        .setHeaders(Headers.Builder().apply { answer.headers.filter { it.first.lowercase() !in HOP }.forEach { add(it.first, it.second) } }.build())
        .setBody(Buffer().write(answer.body!!.bytes()))
    }
  }

  private companion object {
    /** Headers of one hop, which the forwarded call and answer set for themselves. */
    val HOP = setOf("host", "connection", "content-length", "transfer-encoding", "keep-alive")
    val client: OkHttpClient = OkHttpClient.Builder().proxy(Proxy.NO_PROXY).build()
  }
}

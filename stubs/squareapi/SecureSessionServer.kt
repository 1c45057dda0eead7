// Stand-in for Square's secure session server, where the card reader runtime's standard secure session sends a
// reader's session message (ReaderService, POST /1.0/flipper/validate-session); Square's servers can't be reached
// here. A local MockWebServer that decodes each Wire ValidateSessionRequest into [received] and answers the reader's
// session request with its session answer: the SHA-256 digest of that request, which the reader stand-in
// (stubs/cardreader/LibCardreader, SecureSessionFeature) takes as a valid session. A request without a session
// request, or a body it can't decode, gets a 400; another path a 404. The program reaches it through SquareHosts.
package squareapi

import com.squareup.http.Server
import com.squareup.protos.client.flipper.ValidateSessionRequest
import java.io.Closeable
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class SecureSessionServer : Closeable {
  val received = CopyOnWriteArrayList<ValidateSessionRequest>()
  private val web = MockWebServer()

  val server: Server get() = Server(web.url("/").toString())

  fun start() = apply {
    web.dispatcher = object : Dispatcher() {
      override fun dispatch(request: RecordedRequest): MockResponse {
        if (request.method != "POST" || request.path != PATH) return MockResponse().setResponseCode(404)
        val validate = try {
          ValidateSessionRequest.ADAPTER.decode(request.body.readByteArray())
        } catch (e: IOException) {
          return MockResponse().setResponseCode(400)
        }
        val session = validate.session_request ?: return MockResponse().setResponseCode(400)
        received += validate
        return MockResponse().setBody(Buffer().write(session.sha256()))
      }
    }
    web.start()
  }

  override fun close() = web.shutdown()

  companion object {
    const val PATH = "/1.0/flipper/validate-session"
  }
}

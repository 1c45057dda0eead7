// Stand-in for Square's Interpol server, where the payments SDK's MRI scope sends its mobile runtime integrity
// request at login (MRIService, POST /1.0/interpol/mobile-runtime-integrity); Square's servers can't be reached here.
// A local MockWebServer that decodes each Wire MobileRuntimeIntegrityRequest it takes into [received] and answers an
// empty 200; a body it can't decode gets a 400, another path a 404. The program reaches it through SquareHosts.
package squareapi

import com.squareup.http.Server
import com.squareup.protos.interpol.service.MobileRuntimeIntegrityRequest
import java.io.Closeable
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class InterpolServer : Closeable {
  val received = CopyOnWriteArrayList<MobileRuntimeIntegrityRequest>()
  private val web = MockWebServer()

  val server: Server get() = Server(web.url("/").toString())

  fun start() = apply {
    web.dispatcher = object : Dispatcher() {
      override fun dispatch(request: RecordedRequest): MockResponse {
        if (request.method != "POST" || request.path != PATH) return MockResponse().setResponseCode(404)
        try {
          received += MobileRuntimeIntegrityRequest.ADAPTER.decode(request.body.readByteArray())
        } catch (e: IOException) {
          return MockResponse().setResponseCode(400)
        }
        return MockResponse()
      }
    }
    web.start()
  }

  override fun close() = web.shutdown()

  companion object {
    const val PATH = "/1.0/interpol/mobile-runtime-integrity"
  }
}

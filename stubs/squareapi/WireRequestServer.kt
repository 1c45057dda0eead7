// Base of the stand-ins for Square's services that take one Wire request by POST at one path (Square's servers can't
// be reached here): a local MockWebServer that decodes each request with the message's adapter and answers it as the
// service does ([answer]); a request it answers is kept in [received]. A body it can't decode, or a request the
// service refuses ([answer] gives null), gets a 400; another path a 404. The program reaches them through SquareHosts.
package squareapi

import com.squareup.http.Server
import com.squareup.wire.ProtoAdapter
import java.io.Closeable
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

abstract class WireRequestServer<M : Any>(private val path: String, private val adapter: ProtoAdapter<M>) : Closeable {
  val received = CopyOnWriteArrayList<M>()
  private val web = MockWebServer()

  val server: Server get() = Server(web.url("/").toString())

  /** The service's answer to [request], or null where it refuses it. */
  protected abstract fun answer(request: M): MockResponse?

  fun start() {
    web.dispatcher = object : Dispatcher() {
      override fun dispatch(request: RecordedRequest): MockResponse {
        if (request.method != "POST" || request.path != path) return MockResponse().setResponseCode(404)
        val decoded = try {
          adapter.decode(request.body.readByteArray())
        } catch (e: IOException) {
          return MockResponse().setResponseCode(400)
        }
        return answer(decoded)?.also { received += decoded } ?: MockResponse().setResponseCode(400)
      }
    }
    web.start()
  }

  override fun close() = web.shutdown()
}

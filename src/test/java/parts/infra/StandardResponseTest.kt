/*
 * Runs a Retrofit interface against MockWebServer, with ConstructorAdapterFactory turning each
 * call into a Status object that can be awaited, received or blocked on. Each test enqueues one
 * answer per call, in order. It then checks which result the status code and body map to, how
 * session expiries are counted through the factory's callback, and which failures the backoff
 * helper retries.
 */
package parts.infra

import com.squareup.server.StandardResponse
import com.squareup.server.awaitSuccessOrFailureWithBackoff
import io.reactivex.schedulers.Schedulers
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.http.GET
import unnamed.ApiResult
import unnamed.ClientFailure
import unnamed.ConstructorAdapterFactory
import unnamed.FailureNotification
import unnamed.InvalidSuccess
import unnamed.MoshiInstance
import unnamed.NetworkError
import unnamed.ServerError
import unnamed.SessionExpired
import unnamed.SuccessNotification
import unnamed.SuccessResponse

/** Server calls through StandardResponse: Retrofit builds each response type through ConstructorAdapterFactory. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StandardResponseTest {
  /** A response type as the services declare them: its body counts as a success when it reads "ok". */
  class Status(factory: MoshiInstance<ResponseBody>) : StandardResponse<ResponseBody>(factory) {
    /**
     * peek() reads the body without consuming it, so string() can still read it later in the test.
     */
    override fun isSuccessful(response: ResponseBody) = response.source().peek().readUtf8() == "ok"
  }

  interface Api {
    @GET("/status") fun status(): Status
  }

  private val server = MockWebServer()
  private var sessionExpiries = 0
  /**
   * trampoline runs Rx work on the calling thread; the last lambda counts each session expiry the
   * factory reports.
   */
  private val api = Retrofit.Builder()
    .baseUrl(server.url("/"))
    .addCallAdapterFactory(ConstructorAdapterFactory(Schedulers.trampoline(), Dispatchers.Unconfined, Dispatchers.IO) { sessionExpiries++ })
    .build()
    .create(Api::class.java)

  @After fun tearDown() = server.shutdown()

  private fun answer(code: Int, body: String = "") = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

  /**
   * Only the two success shapes carry a body here; any other result fails the test with its
   * description.
   */
  private fun ApiResult<ResponseBody>.text() = when (this) {
    is SuccessResponse -> value.string()
    is InvalidSuccess -> value.string()
    else -> error("no body: $this")
  }

  @Test
  fun aBodyIsASuccessOnlyWhenTheResponseTypeAcceptsIt() = runBlocking {
    answer(200, "ok")
    answer(200, "no")
    val accepted = api.status().awaitSuccessOrFailure()
    assertEquals("ok", ((accepted as SuccessNotification).response).string())
    // The second enqueued body, "no", fails isSuccessful, so the response is InvalidSuccess yet
    // still readable.
    val refused = api.status().awaitReceivedResponse()
    assertTrue(refused is InvalidSuccess)
    assertEquals("no", refused.text())
  }

  @Test
  fun statusCodesGiveTheirFailuresWithTheErrorBody() = runBlocking {
    answer(404, "missing")
    answer(500)
    val notFound = api.status().blocking()
    assertEquals("missing", ((notFound as ClientFailure).response)!!.string())
    val failed = api.status().blockingSuccessOrFailure() as FailureNotification
    assertEquals(500, (failed.result as ServerError).code)
    // A 500 counts as retryable; a 404 client failure wrapped the same way does not.
    assertTrue(failed.retryable)
    assertEquals(false, (FailureNotification(notFound)).retryable)
  }

  @Test
  fun anExpiredSessionIsReportedAndTheSuspendingCallNeverReturns() = runBlocking {
    answer(401)
    answer(401)
    val blocking = api.status().blockingSuccessOrFailure() as FailureNotification
    assertTrue(blocking.result is SessionExpired)
    assertEquals(1, sessionExpiries)
    // The second 401 leaves the suspending call waiting, so withTimeoutOrNull gives null after 500
    // ms while the expiry is still counted.
    assertNull(withTimeoutOrNull(500) { api.status().awaitSuccessOrFailure() })
    assertEquals(2, sessionExpiries)
  }

  @Test
  fun backoffRetriesServerErrorsAndNoResponseButNotClientFailures() = runBlocking {
    answer(503)
    answer(200, "ok")
    // 503 then 200: one retry after the 1 ms delay succeeds, making two requests.
    assertTrue(api.status().awaitSuccessOrFailureWithBackoff(initialDelay = 1.milliseconds) is SuccessNotification)
    assertEquals(2, server.requestCount)
    answer(400)
    val refused = api.status().awaitSuccessOrFailureWithBackoff(initialDelay = 1.milliseconds) as FailureNotification
    assertTrue(refused.result is ClientFailure)
    // The 400 is not retried: only one more request, for a total of 3.
    assertEquals(3, server.requestCount)
    server.shutdown()
    // With the server shut down no response can arrive; numAttempts = 1 makes this the only try,
    // ending in NetworkError.
    val unreachable = api.status().awaitSuccessOrFailureWithBackoff(numAttempts = 1, initialDelay = 1.milliseconds)
    assertTrue((unreachable as FailureNotification).result is NetworkError)
  }
}

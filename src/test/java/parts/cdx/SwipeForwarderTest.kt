/*
 * Drives the swipe forwarder end to end inside one runBlocking call. Each run builds a real
 * messenger hub on the main looper, a Retrofit translation API aimed at a MockWebServer whose
 * dispatcher answers through translate, a test reader, and a logger that records every LogMessage.
 * The forwarder starts work when its scope is entered. A test then pushes swipe translation
 * requests onto the hub's relay and polls the log and the reader's inputs. Destroying the scope
 * and cancelling the coroutine scope in finally stop the forwarder and the reader's collector even
 * when an assertion fails.
 */
package parts.cdx

import android.os.Handler
import android.os.Parcel
import android.os.Looper
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipeTranslationRequest
import com.squareup.cardreader.RealCardreaderMessenger
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cdx.payment.RealR4SwipeForwarder
import com.squareup.http.ConfiguredHttpFactory
import com.squareup.owners.Team
import com.squareup.protos.enigma.SwipeTranslationRequest
import com.squareup.protos.enigma.SwipeTranslationResponse
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import okio.ByteString.Companion.toByteString
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.wire.WireConverterFactory
import unnamed.CardReadEvent
import unnamed.Clock2
import unnamed.ConnectivityMonitor
import unnamed.ConstructorAdapterFactory
import unnamed.LogMessage
import unnamed.MessengerConfig
import unnamed.MetronLogger
import unnamed.ScopeContext
import com.squareup.sdk.mobilepayments.authorization.OfflineModeUnsupported
import unnamed.SwipeForwardingEvent
import unnamed.SwipeTranslationApi

/**
 * A payment's swipe on an R4 reader: the swipe forwarder, once its scope is entered, takes the reader's swipe translation
 * requests from the reader hub, has the swipe translated by the server (a MockWebServer answering the translation
 * call) and hands the translated swipe back to the reader, logging each outcome.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SwipeForwarderTest {
  private val web = MockWebServer()
  /** What the translation server answers for a swipe: its translated bytes, or null for a server error. */
  @Volatile private var translate: (ByteArray) -> ByteArray? = { it.reversedArray() }
  /**
   * Copy-on-write because the logger can append while the test loop polls the list.
   */
  private val logged = CopyOnWriteArrayList<LogMessage>()

  @After
  fun stop() = web.shutdown()

  private fun forward(steps: suspend (TmnTestReader, RealCardreaderMessenger) -> Unit) = runBlocking {
    web.dispatcher = object : Dispatcher() {
      override fun dispatch(request: RecordedRequest): MockResponse {
        // This runs on MockWebServer's own thread. The body is cloned before reading so the
        // recorded request keeps its bytes. The payload is decoded and passed to translate, and a
        // null result becomes a 500 answer. Otherwise the translated bytes are encoded, e.g.
        // [1,2,3] comes back as [3,2,1] under the default reversal.
        val swipe = SwipeTranslationRequest.ADAPTER.decode(request.body.clone().readByteArray()).payload!!.toByteArray()
        val translated = translate(swipe) ?: return MockResponse().setResponseCode(500)
        return MockResponse().setBody(Buffer().write(SwipeTranslationResponse(translated.toByteString()).encode()))
      }
    }
    val api = Retrofit.Builder().baseUrl(web.url("/")).callFactory(ConfiguredHttpFactory.DEFAULT)
      .addConverterFactory(WireConverterFactory.create())
      .addCallAdapterFactory(ConstructorAdapterFactory(Schedulers.trampoline(), Dispatchers.Unconfined, Dispatchers.IO) {})
      .build().create(SwipeTranslationApi::class.java)
    val main = Handler(Looper.getMainLooper())
    // One main-looper Handler fills all three handler slots of the hub.
    val hub = RealCardreaderMessenger(main, main, main, null, null, null, object : MessengerConfig {})
    val logger = object : MetronLogger {
      override fun log(logMessage: LogMessage) { logged += logMessage }
      override fun reportWithMessage(error: Throwable, team: Team, message: String) {}
    }
    // A child Job under runBlocking's context, so cancelling scope in finally stops the reader's
    // collector without cancelling runBlocking itself.
    val scope = CoroutineScope(coroutineContext + Job())
    val reader = TmnTestReader(scope)
    // flowFor throws, so the forwarding path these tests exercise must never read a feature flag
    // through this clock.
    val clock = object : Clock2 { override fun flowFor(flag: unnamed.FeatureFlagKey) = error("unread") }
    val forwarder = RealR4SwipeForwarder(
      TmnTestReaders(reader), clock, Dispatchers.Unconfined, OfflineModeUnsupported(), object : ConnectivityMonitor {},
      hub, api, logger
    )
    val appScope = ScopeContext("app", null, emptyMap())
    // The forwarder is entered with a fresh scope before any step runs. That scope is destroyed in
    // finally, so a second forward call in the same test starts clean.
    forwarder.onEnterScope(appScope)
    try {
      // The ten-second limit turns a hang in one of the polling loops into a failure.
      withTimeout(10_000) { steps(reader, hub) }
    } finally {
      appScope.destroy()
      scope.cancel()
    }
  }

  /**
   * Connection id 1 pairs the request with the given identifier. The last test relies on the
   * forwarder comparing it with the connected reader.
   */
  private fun swipe(hub: RealCardreaderMessenger, reader: CardreaderIdentifier, data: ByteArray) =
    hub.relay.accept(CardReadEvent(CardreaderConnectionId(1, reader), OnSwipeTranslationRequest(data)))

  private suspend fun awaitLogged(): SwipeForwardingEvent {
    // Polls every 10 ms until something is logged. single then throws if more than one message
    // arrived, and the cast fails for any other message type.
    while (logged.isEmpty()) delay(10)
    return logged.single() as SwipeForwardingEvent
  }

  @Test
  fun aReadersSwipeIsTranslatedByTheServerAndHandedBackToTheReader() = forward { reader, hub ->
    swipe(hub, reader.identifier, byteArrayOf(1, 2, 3))
    assertEquals(SwipeForwardingEvent("forwarding_success", "missing_from_cache", "T2"), awaitLogged())
    while (reader.inputs.isEmpty()) delay(10)
    val sent = reader.inputs.single() as PaymentFeatureMessage.ProcessTranslatedSwipeData
    // The default translate reverses the bytes, so 1,2,3 sent comes back to the reader as 3,2,1.
    assertArrayEquals(byteArrayOf(3, 2, 1), sent.swipeData)
  }

  @Test
  fun anEmptyTranslationOrAServerErrorSendsTheReaderNothing() {
    // An empty body is still a 200 answer, so this run reaches the forwarder's empty-data outcome
    // rather than the server-error one.
    translate = { ByteArray(0) }
    forward { reader, hub ->
      swipe(hub, reader.identifier, byteArrayOf(1))
      assertEquals("forwarding_failed_empty_translated_data", awaitLogged().eventValue)
      assertTrue(reader.inputs.isEmpty())
    }
    // Cleared between the two runs because awaitLogged requires exactly one message.
    logged.clear()
    translate = { null }
    forward { reader, hub ->
      swipe(hub, reader.identifier, byteArrayOf(1))
      assertEquals("forwarding_failed_translation_service_error", awaitLogged().eventValue)
      assertTrue(reader.inputs.isEmpty())
    }
  }

  @Test
  fun aSwipeFromAReaderThatIsNotConnectedIsNotSentForTranslation() = forward { reader, hub ->
    val other = object : CardreaderIdentifier() {
      override fun getId() = "r4-reader-2"
      override fun describeContents() = 0
      override fun writeToParcel(dest: Parcel, flags: Int) {}
    }
    // The unknown reader's swipe goes first. Waiting for the known reader's log gives it time to
    // be handled, and a request count of 1 shows it never reached the server.
    swipe(hub, other, byteArrayOf(1))
    swipe(hub, reader.identifier, byteArrayOf(2))
    awaitLogged()
    assertEquals(1, web.requestCount)
  }
}

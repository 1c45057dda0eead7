package parts.mobilepayments

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The SDK's background work, as WorkManager runs it in the host, through the SDK's own component. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SdkBackgroundWorkTest {
  private val app = RuntimeEnvironment.getApplication()

  init {
    // The host: a connected network (WorkManager is started by the manifest's androidx.startup provider, as the app starts).
    val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
      shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
      shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
      shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    })
  }

  // What reaches the default handler (the SDK's crash reporter chains to it): set before the SDK starts.
  private val before = Thread.getDefaultUncaughtExceptionHandler()
  private val uncaught = CopyOnWriteArrayList<Throwable>().also { list ->
    Thread.setDefaultUncaughtExceptionHandler { _, e -> list += e }
  }
  private val sdk = SdkRun(SdkRun.CORNER_CAFE)

  @After
  fun stop() {
    sdk.close()
    Thread.setDefaultUncaughtExceptionHandler(before)
  }

  /**
   * The events the SDK logs while it logs in reach the log server through the upload its LogDriver schedules:
   * its ES1 events, and its CDP events (its authorization journey's start and result).
   */
  @Test
  fun loggedEventsAreUploadedByTheScheduledWorker() {
    sdk.authorize("token-1", "L1")
    val upload = until { WorkManager.getInstance(app).getWorkInfosForUniqueWork("LOG_PROXY-Upload").get().singleOrNull() }
    assertEquals(WorkInfo.State.SUCCEEDED, upload?.state)
    val events = sdk.logs.received.flatMap { it.eventStreamV1Events }.map { it.event_value }
    assertTrue(events.containsAll(listOf("Reader SDK Init Event", "Reader SDK Start Authorization", "Reader SDK Authorized")))
    val sent = sdk.logs.received.mapNotNull { it.cdpEvents?.payload }
      .flatMap { Json.parseToJsonElement(it).jsonObject["batch"]!!.jsonArray }.map { it.jsonObject }
    assertEquals(listOf("RawUserJourneyEvent", "RawUserJourneyResult"), sent.map { it["trackName"]!!.jsonPrimitive.content })
    assertEquals("mpsdk-authorization", sent.last()["properties"]!!.jsonObject["userJourneyName"]!!.jsonPrimitive.content)
    // Every event was described, relayed and sent to Datadog on the way (none threw on the SDK's threads).
    assertEquals(emptyList<Throwable>(), uncaught.toList())
  }

  /** Idles the main looper a second at a time (the upload waits a minute) until [value] gives a finished work. */
  private fun until(value: () -> WorkInfo?): WorkInfo? {
    repeat(300) {
      value()?.takeIf { it.state.isFinished }?.let { return it }
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
      Thread.sleep(10)
    }
    return value()
  }
}

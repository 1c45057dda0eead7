/*
 * Drives a logged event end to end. A LogDriver client stores the event in the SQLite-backed
 * SqliteLogStore and a unique WorkManager upload is scheduled. The upload's batch processor then
 * polls the store and posts to LogIngestionServer, whose received requests the tests parse. setUp
 * builds one LogProxyBatchProcessor and one RealLogProxyComponents that both driver builders
 * share, and the driver's own events are captured through RealLogDriverLogger into the metron
 * list. Tests wait by pumping the main looper until the unique work finishes; tearDown clears
 * UploadWorker.batchProcessor, closes the database and closes the server.
 */
package parts.infra

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.google.gson.Gson
import com.squareup.cdp.RealCdpLogdriverBuilder
import com.squareup.common.persistence.LogProxyBatchProcessor
import com.squareup.common.persistence.RealLogDriverLogger
import com.squareup.common.persistence.RealLogProxyComponents
import com.squareup.common.persistence.SqliteLogStore
import com.squareup.http.ConfiguredHttpFactory
import com.squareup.logdriver.ClientIdentifier
import com.squareup.logdriver.LogDriver
import com.squareup.logdriver.batch.LogProxyUploader
import com.squareup.logdriver.scheduling.UploadWorker
import com.squareup.owners.Team
import com.squareup.sdk.mobilepayments.services.payment.WireJsonSerializer
import io.reactivex.Observable
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import logproxy.LogIngestionServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AccessibilityPiiSetting
import unnamed.CachedFileHandle
import unnamed.CdpAttributes
import unnamed.CdpDestinations
import unnamed.CdpEventEnvelope
import unnamed.CdpIntegrations
import unnamed.ConnectivityReader
import unnamed.ContextInfo
import unnamed.EnvironmentConfig
import unnamed.EventBatcher
import unnamed.EventFormatter
import unnamed.LogApi
import unnamed.LogDriverClientImpl
import unnamed.LogDriverEvent
import unnamed.LogPersistenceMigration
import unnamed.LogSizeLimiter
import unnamed.LogMessage
import unnamed.MetronLogger
import unnamed.OwnedNamedValue
import unnamed.ReaderModeEnabled
import unnamed.SqlDatabaseHolder
import unnamed.TimeSource2
import unnamed.TrackEvent
import unnamed.ThrottledLogStateStore
import unnamed.UploadDelaySettings
import unnamed.UploadResultEvent
import unnamed.UploadScheduledEvent
import unnamed.WorkManagerUploadScheduler

/**
 * Events logged to the CDP LogDriver are stored, and the upload it schedules on WorkManager sends them to the log
 * server (the stand-in in stubs/logproxy) through the batch processor the builder hands to the upload worker. (The ES1
 * driver's upload runs through the SDK's component in parts.mobilepayments.SdkBackgroundWorkTest.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LogUploadTest {
  private val app = RuntimeEnvironment.getApplication()
  /**
   * Started when each test instance is built, so it is running before setUp wires it into LogApi;
   * tearDown closes it.
   */
  private val server = LogIngestionServer().start()
  // The log driver's own events go to Metron through the program's RealLogDriverLogger.
  private val metron = mutableListOf<OwnedNamedValue>()
  /**
   * Every event the logger is given is cast to OwnedNamedValue, so any other LogMessage fails with
   * a ClassCastException. reportWithMessage rethrows, so a reported error fails the test instead
   * of being swallowed.
   */
  private val sink = RealLogDriverLogger {
    object : MetronLogger {
      override fun log(logMessage: LogMessage) { synchronized(metron) { metron += logMessage as OwnedNamedValue } }
      override fun reportWithMessage(error: Throwable, team: Team, message: String) = throw error
    }
  }
  /**
   * Copied under the same lock the logger writes with, so reading the list while the upload is
   * still working doesn't race the writer.
   */
  private val events get() = synchronized(metron) { metron.map { it.value as LogDriverEvent } }
  private val database = AndroidSqliteDriver(LogPersistenceMigration.INSTANCE, app, "log_driver.db")
  private val store = SqliteLogStore(
    SqlDatabaseHolder(database), Dispatchers.IO,
    object : LogSizeLimiter {
      // With a threshold of 1 each queued event is flushed to the database at once, so a single
      // logged event is enough to reach the upload.
      override val flushThreshold = 1
      override val trimThreshold = 1000
      override val maxLogCount = 1000
      override val retentionLimit = 100_000
      override val pollBatchSize = 100
    },
    sink, CachedFileHandle(database, File(app.getDatabasePath("log_driver.db").path))
  )
  /**
   * No endpoint override and neither production nor sandbox; handed to the batch processor.
   */
  private val staging = object : EnvironmentConfig {
    override fun getEndpoint() = null
    override fun isProduction() = false
    override fun isSandbox() = false
  }
  @After
  fun tearDown() {
    // batchProcessor is set on the UploadWorker class itself. Clearing it keeps this test's
    // processor, tied to a closed database and server, out of the next test.
    UploadWorker.batchProcessor = null
    database.close()
    server.close()
  }

  /**
   * Tries up to 400 times. Each round idles the Robolectric main looper by 50 ms and then sleeps
   * 10 ms of real time, so main-thread callbacks and background work both advance. Returns the
   * first non-null value, or null after about 4 s of real sleeping.
   */
  private fun <T> waitFor(value: () -> T?): T? {
    repeat(400) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
      value()?.let { return it }
      Thread.sleep(10)
    }
    return null
  }

  private lateinit var processor: LogProxyBatchProcessor
  private lateinit var components: RealLogProxyComponents

  // The upload waits for a connected network, as it does on a device; the log proxy's parts as the component binds them.
  @Before
  fun setUp() {
    // The active network is given Wi-Fi plus the internet and validated capabilities before any
    // upload is scheduled.
    val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
      shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
      shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
      shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    })
    // The processor polls the same store the drivers write into and uploads through
    // LogProxyUploader to the server. It is both passed to the builders and returned by the
    // components, so every caller gets this one instance.
    processor =
      LogProxyBatchProcessor(store, LogProxyUploader(LogApi(server.server, ConfiguredHttpFactory.DEFAULT), sink), staging, sink)
    // Upload delay value of 500, read lazily by ThrottledLogStateStore through
    // UploadDelaySettings.
    val delay = MutableStateFlow<Number>(500)
    val scheduler = WorkManagerUploadScheduler(app, sink)
    val throttle = ThrottledLogStateStore(UploadDelaySettings(lazyOf(delay)), scheduler)
    // Each dependency is a lambda returning an instance built above, so every lookup through the
    // components gets those same shared objects.
    components = RealLogProxyComponents({ store }, { processor }, { scheduler }, { sink }, { throttle }, object : TimeSource2 {})
  }

  /**
   * Looks up the single work item under the unique name "LOG_PROXY-Upload" and yields it only once
   * its state is finished. An enqueued or running upload keeps waitFor polling, and null means no
   * finished upload within the wait.
   */
  private fun awaitUpload() = waitFor {
    WorkManager.getInstance(app).getWorkInfosForUniqueWork("LOG_PROXY-Upload").get().singleOrNull()
      ?.takeIf { it.state.isFinished }
  }?.state

  @Test
  fun cdpEventsReachTheLogServerAsJson() {
    // The CDP driver as MultiProviderFactory2 builds it.
    val builder = RealCdpLogdriverBuilder(
      app, "cashier", "device-7", ClientIdentifier.CDP, LogDriver.BuildType.RELEASE, 1_000L, { "message-1" }, { "$it-trace" },
      ConnectivityReader(app.getSystemService(ConnectivityManager::class.java)!!, ContextInfo(app)), processor,
      Dispatchers.Unconfined, EventFormatter { }, { Locale.US }, PiiSetting, components
    )
    // The policy's lambda returns true whatever it is given; it is set before buildClient is
    // called.
    builder.retryPolicy = EventBatcher { true }
    builder.appVersion = "6.41"
    val attributes = CdpAttributes("Payment Taken", false, "checkout", mapOf("amount" to 1250))
    val event = TrackEvent(CdpDestinations(CdpIntegrations(listOf("Segment"), emptyList())), attributes, null, "Payment Taken", mapOf())
    // This single envelope is the only input; with the flush threshold of 1 it is stored at once.
    builder.buildClient().log(CdpEventEnvelope("message-1", event, mapOf("screen" to "tender")))

    assertEquals(WorkInfo.State.SUCCEEDED, awaitUpload())
    // The CDP driver describes the event by its category and name.
    assertEquals("eventAdded: checkout Payment Taken", events.filterIsInstance<UploadScheduledEvent>().single().reason)
    // The CDP payload is a JSON object with a batch array. The two single() calls require exactly
    // one received request carrying exactly one event.
    val batch = Json.parseToJsonElement(server.received.single().cdpEvents!!.payload).jsonObject["batch"]!!.jsonArray
    val sent = batch.single().jsonObject
    assertEquals("track" to "Payment Taken", sent["type"]!!.jsonPrimitive.content to sent["trackName"]!!.jsonPrimitive.content)
    val context = sent["context"]!!.jsonObject
    // app.name comes from the name passed to the builder, and app.version from the appVersion set
    // on it.
    assertEquals("cashier" to "6.41", context["app"]!!.jsonObject.let { it["name"]!!.jsonPrimitive.content to it["version"]!!.jsonPrimitive.content })
    // context.context merges both sources: amount from the TrackEvent attributes, whose number
    // 1250 reads back as the content "1250", and screen "tender" from the envelope's map.
    assertEquals("1250" to "tender", context["context"]!!.jsonObject.let { it["amount"]!!.jsonPrimitive.content to it["screen"]!!.jsonPrimitive.content })
    // device.id is the "device-7" passed to the builder.
    assertEquals("device-7", context["device"]!!.jsonObject["id"]!!.jsonPrimitive.content)
  }

  @Test
  fun es1EventsReachTheLogServerAsWritten() {
    // The ES1 driver as SdkInitializerFactory builds it.
    val builder = LogDriverClientImpl(
      app, "cashier", LogDriver.BuildType.RELEASE, WireJsonSerializer(Gson()), ClientIdentifier.ES1, processor,
      Dispatchers.Unconfined, EventFormatter { }, components
    )
    builder.retryPolicy = EventBatcher { true }
    // ReaderModeEnabled(7, null) is the only event this client logs.
    builder.buildClient().log(ReaderModeEnabled(7, null))

    assertEquals(WorkInfo.State.SUCCEEDED, awaitUpload())
    // The two single() calls require exactly one request with exactly one event stream v1 event.
    val sent = server.received.single().eventStreamV1Events.single()
    // The event carries its properties as JSON and no raw bytes; the server reads back the same.
    assertEquals("Nfc Reader Mode: Enabled", sent.event_value)
    // Only the presence of the uptime_ms key is checked, since the test doesn't fix its value.
    assertEquals(true, sent.data.raw_data.contains("\"uptime_ms\""))
    assertEquals(null, sent.data.raw_bytes)
  }

  // The stored setting the CDP builder keeps (the payments component's onboarding redirect path).
  private object PiiSetting : AccessibilityPiiSetting<String> {
    /**
     * Reads as an empty string, ignores writes and deletes, and changes emits that one empty
     * value.
     */
    override fun get() = ""
    override fun set(value: String) {}
    override fun delete() {}
    override fun changes(): Observable<String> = Observable.just("")
  }
}

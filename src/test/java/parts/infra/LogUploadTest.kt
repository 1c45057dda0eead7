package parts.infra

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.squareup.common.persistence.LogProxyBatchProcessor
import com.squareup.common.persistence.RealLogDriverLogger
import com.squareup.common.persistence.SqliteLogStore
import com.squareup.http.ConfiguredHttpFactory
import com.squareup.logdriver.ClientIdentifier
import com.squareup.logdriver.LogDriver
import com.squareup.logdriver.batch.LogProxyUploader
import com.squareup.logdriver.scheduling.UploadWorker
import com.squareup.owners.Team
import com.google.gson.Gson
import com.squareup.protos.eventstream.v1.Event
import com.squareup.sdk.mobilepayments.services.payment.WireJsonSerializer
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import logproxy.LogIngestionServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.CachedFileHandle
import unnamed.EnvironmentConfig
import unnamed.EventBatcher
import unnamed.EventFormatter
import unnamed.CameraFactory
import unnamed.DeviceBuilder2
import unnamed.LogApi
import unnamed.LogDriverEvent
import unnamed.LogPersistenceMigration
import unnamed.LogSerializer
import unnamed.LogSizeLimiter
import unnamed.LogMessage
import unnamed.MetronLogger
import unnamed.OwnedNamedValue
import unnamed.ReaderModeEnabled
import unnamed.SqlDatabaseHolder
import unnamed.TagDiscoveredEvent
import unnamed.ThrottledLogStateStore
import unnamed.UploadDelaySettings
import unnamed.UploadResultEvent
import unnamed.UploadScheduledEvent
import unnamed.WorkManagerUploadScheduler

/**
 * D19: events logged to a LogDriver are stored, and the upload it schedules on WorkManager sends them to the log
 * server (the stand-in in stubs/logproxy). The ES1 transport is the program's own (CameraFactory's ES1 case); its
 * serializer (the Wire case of core's pending CompositeStub, which a log driver builder in no file hands in) is
 * given here as the line that encodes the eventstream Event.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LogUploadTest {
  private val app = RuntimeEnvironment.getApplication()
  private val server = LogIngestionServer().start()
  // The log driver's own events go to Metron through the program's RealLogDriverLogger.
  private val metron = mutableListOf<OwnedNamedValue>()
  private val sink = RealLogDriverLogger {
    object : MetronLogger {
      override fun log(logMessage: LogMessage) { synchronized(metron) { metron += logMessage as OwnedNamedValue } }
      override fun reportWithMessage(error: Throwable, team: Team, message: String) = throw error
    }
  }
  private val events get() = synchronized(metron) { metron.map { it.value as LogDriverEvent } }
  private val database = AndroidSqliteDriver(LogPersistenceMigration.INSTANCE, app, "log_driver.db")
  private val store = SqliteLogStore(
    SqlDatabaseHolder(database), Dispatchers.IO,
    object : LogSizeLimiter {
      override val flushThreshold = 1
      override val trimThreshold = 1000
      override val maxLogCount = 1000
      override val retentionLimit = 100_000
      override val pollBatchSize = 100
    },
    sink, CachedFileHandle(database, File(app.getDatabasePath("log_driver.db").path))
  )
  private val staging = object : EnvironmentConfig {
    override fun getEndpoint() = null
    override fun isProduction() = false
    override fun isSandbox() = false
  }
  private val es1 = CameraFactory(WireJsonSerializer(Gson()), "android", null, null, null, DeviceBuilder2(), null, null)
  private val wire = object : LogSerializer {
    override fun serialize(o: Any, stream: ByteArrayOutputStream) = stream.write(Event.ADAPTER.encode(o as Event))
  }

  @After
  fun tearDown() {
    UploadWorker.batchProcessor = null
    WorkManagerImpl.setDelegate(null)
    database.close()
    server.close()
  }

  private fun <T> waitFor(value: () -> T?): T? {
    repeat(400) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
      value()?.let { return it }
      Thread.sleep(10)
    }
    return null
  }

  @Test
  fun loggedEventsReachTheLogServerThroughTheScheduledUpload() {
    // The upload waits for a connected network, as it does on a device.
    val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
      shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
      shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
      shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    })
    val background = Executors.newSingleThreadExecutor()
    WorkManager.initialize(app, Configuration.Builder().setExecutor(background).setTaskExecutor(background).build())
    UploadWorker.batchProcessor =
      LogProxyBatchProcessor(store, LogProxyUploader(LogApi(server.server, ConfiguredHttpFactory.DEFAULT), sink), staging, sink)
    val delay = MutableStateFlow<Number>(500)
    val logDriver = object : LogDriver(
      ClientIdentifier.ES1, es1, "ES1", store,
      ThrottledLogStateStore(UploadDelaySettings(lazyOf(delay)), WorkManagerUploadScheduler(app, sink)),
      EventBatcher { true }, EventFormatter { }, Dispatchers.Unconfined, wire
    ) {}

    logDriver.log(ReaderModeEnabled(7, null))
    ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
    logDriver.log(TagDiscoveredEvent("04a1", "NfcA"))

    val upload = waitFor {
      WorkManager.getInstance(app).getWorkInfosForUniqueWork("LOG_PROXY-Upload").get().singleOrNull()
        ?.takeIf { it.state.isFinished }
    }
    assertEquals(WorkInfo.State.SUCCEEDED, upload?.state)
    // One upload was scheduled for both events: the second came within the upload delay.
    assertEquals(1, events.count { it is UploadScheduledEvent })
    assertEquals(1, synchronized(metron) { metron.count { it.name == "LogDriver UploadScheduledEvent" } })
    assertEquals(
      listOf("reader" to "Nfc Reader Mode: Enabled", "reader" to "Nfc Reader Mode: Tag Discovered"),
      server.received.flatMap { it.eventStreamV1Events }.map { it.event_name to it.event_value }.sortedBy { it.second }
    )
    assertEquals(2, events.filterIsInstance<UploadResultEvent>().sumOf { it.es1SuccessCount })
    val sent = server.received.flatMap { it.eventStreamV1Events }.first()
    assertEquals("android/eventstream" to "android", sent.event_metadata.library_name to sent.source.type)
  }
}

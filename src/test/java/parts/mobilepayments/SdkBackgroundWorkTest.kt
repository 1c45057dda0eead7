package parts.mobilepayments

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystem

/** The SDK's background work (D19, D20), as WorkManager runs it in the host, through the SDK's own component. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SdkBackgroundWorkTest {
  private val app = RuntimeEnvironment.getApplication()

  init {
    // The host: WorkManager started as an app starts it (on the test's clock, which the main looper's idling moves), on a
    // connected network.
    val background = Executors.newSingleThreadExecutor()
    WorkManager.initialize(app, Configuration.Builder().setExecutor(background).setTaskExecutor(background)
      .setClock { ShadowSystem.currentTimeMillis() }.build())
    val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
      shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
      shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
      shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    })
  }

  private val sdk = SdkRun(SdkRun.CORNER_CAFE)

  @After
  fun stop() {
    sdk.close()
    WorkManagerImpl.setDelegate(null)
  }

  @Test
  fun loggedEventsAreUploadedByTheScheduledWorker() {
    sdk.authorize("token-1", "L1")
    val workManager = WorkManager.getInstance(app)
    val deadline = System.currentTimeMillis() + 20_000
    var info: List<WorkInfo> = emptyList()
    println("T0 ${System.currentTimeMillis()} ${android.os.SystemClock.uptimeMillis()}")
    var n = 0
    while (System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
      info = workManager.getWorkInfosForUniqueWork("LOG_PROXY-Upload").get()
      if (info.any { it.state.isFinished }) break
      Thread.sleep(20)
      n++
    }
    println("T1 $n ${System.currentTimeMillis()} ${android.os.SystemClock.uptimeMillis()}")
    println("WORK: $info")
    println("RECEIVED: ${sdk.logs.received.map { r -> r.eventStreamV1Events.map { it.event_name to it.event_value } + r.eventStreamV2Events.size }}")
    assertEquals(WorkInfo.State.SUCCEEDED, info.single().state)
  }
}

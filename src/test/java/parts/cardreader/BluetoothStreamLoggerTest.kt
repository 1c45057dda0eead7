/*
 * BluetoothStateReceiver's enabledState is set by hand while a BluetoothStreamLogger registered in
 * a ScopeContext turns each value into an analytics event. A proxy collects the events. The test
 * polls for them with awaitLogged before asserting the order and the enabled event's adapter
 * fields.
 */
package parts.cardreader

import android.bluetooth.BluetoothManager
import android.content.Context
import com.squareup.btscan.BluetoothStreamLogger
import com.squareup.btscan.RealBluetoothUtils
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AnalyticsContext
import unnamed.AnalyticsLogger
import unnamed.BluetoothDependencies
import unnamed.BluetoothEnabledEvent
import unnamed.BluetoothStateReceiver
import unnamed.CompositeStub
import unnamed.LoggedEvent
import unnamed.ScopeContext

/** The Bluetooth state stream: turning Bluetooth on logs the adapter's features, turning it off logs that. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BluetoothStreamLoggerTest {
  private val app = RuntimeEnvironment.getApplication()
  private val manager = app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
  /**
   * Concurrent list, since events may be appended from another thread while the test thread polls
   * size.
   */
  private val logged = java.util.concurrent.CopyOnWriteArrayList<LoggedEvent>()
  private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsLogger::class.java)) { _, m, args ->
    if (m.name == "logEvent") logged += args[0] as LoggedEvent
    null
  } as AnalyticsLogger

  /**
   * Polls every 10 ms for up to 5 s; on timeout it returns quietly and the assertions report what
   * is missing.
   */
  private fun awaitLogged(n: Int) {
    val end = System.currentTimeMillis() + 5000
    while (logged.size < n && System.currentTimeMillis() < end) Thread.sleep(10)
  }

  @Test
  fun enablingAndDisablingBluetoothIsLogged() {
    val utils = RealBluetoothUtils(app, manager, BluetoothDependencies(app), CompositeStub(12))
    val receiver = BluetoothStateReceiver(utils, app, AnalyticsContext(analytics, null, null))
    val scope = ScopeContext("root", null, emptyMap())
    // Set before registration so the logger's first value is true and the Enabled event comes
    // first.
    receiver.enabledState.value = true
    scope.register(BluetoothStreamLogger(receiver, analytics, utils))
    awaitLogged(1)
    receiver.enabledState.value = false
    awaitLogged(2)
    // Destroying the scope stops the logger before the assertions read the list.
    scope.destroy()

    assertEquals(listOf("Bluetooth Enabled", "Bluetooth Disabled"), logged.map { it.es1EventValue })
    val enabled = logged[0] as BluetoothEnabledEvent
    // The enabled event's flags must match those read from the same adapter.
    assertEquals(manager.adapter.isMultipleAdvertisementSupported, enabled.multipleAdvertisementSupported)
    assertEquals(manager.adapter.isLeExtendedAdvertisingSupported, enabled.leExtendedAdvertisingSupported)
  }
}

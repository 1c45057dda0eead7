/*
 * Wires a discoverer into an app scope and an engine state flow, then delivers a USB detach intent
 * to the receiver. The receiver is reached through the static app context wrapper, which answers
 * the engine state service. While the engine state is not an available state the discoverer's
 * device list stays as it was. Once the state becomes available with the scope, the main looper
 * runs and the list matches the manager again.
 */
package parts.cardreader

import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Looper
import com.squareup.usb.UsbDetachedReceiver
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import unnamed.AppContextWrapper
import unnamed.AppEngineStateProvider
import unnamed.AppServiceProvider
import unnamed.AvailableEngineState
import unnamed.RealUsbDiscoverer
import unnamed.ScopeContext
import unnamed.UsbDiscovererProvider
import unnamed.UsbManagerHolder

/** A USB detach makes the receiver reach the app scope's discoverer and read the device list again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UsbHotPlugTest {
  private val app = RuntimeEnvironment.getApplication()
  private val usbManager = app.getSystemService(Context.USB_SERVICE) as UsbManager
  /**
   * Tasks run inline, so a refresh ordered by the receiver completes inside the looper idle.
   */
  private val discoverer = RealUsbDiscoverer(app, UsbManagerHolder(app)) { it.run() }

  /**
   * The wrapper is static, so it is cleared after each test to keep it from leaking into others.
   */
  @After fun clearWrapper() { AppContextWrapper.instance = null }

  private fun device(name: String): UsbDevice = Shadow.newInstanceOf(UsbDevice::class.java).also {
    ReflectionHelpers.setField(it, "mName", name)
    ReflectionHelpers.setField(it, "mVendorId", 10152)
  }

  @Test
  fun detachRefreshesTheDiscovererOnceTheAppScopeIsUp() {
    val components = object : UsbDiscovererProvider { override fun getUsbDiscoverer() = discoverer }
    val appScope = ScopeContext("app", null, mapOf("com.squareup.dagger.Components" to components))
    // A plain string, not an available state, so the receiver has no app scope to use yet.
    val engineState = MutableStateFlow<Any>("starting")
    val engine = object : AppEngineStateProvider { override fun getAppEngineState() = engineState }
    AppContextWrapper.instance = AppContextWrapper(app, object : AppServiceProvider {
      // Only the engine state service is answered; every other name gives null.
      override fun getSystemService(name: String): Any? = if (name == "AppEngineStateReader") engine else null
    })
    val left = device("/dev/bus/usb/001/002")
    shadowOf(usbManager).addOrUpdateUsbDevice(left, true)
    // The first scan records the 002 device, and the manager's list is then changed so that a
    // rescan would give a different answer.
    discoverer.refreshDevices()
    shadowOf(usbManager).removeUsbDevice(left)
    shadowOf(usbManager).addOrUpdateUsbDevice(device("/dev/bus/usb/001/003"), true)

    UsbDetachedReceiver().onReceive(app, Intent(UsbManager.ACTION_USB_DEVICE_DETACHED))
    // Idling the main looper runs any work the receiver posted.
    shadowOf(Looper.getMainLooper()).idle()
    // Until the app scope is available the receiver waits.
    assertEquals(listOf("/dev/bus/usb/001/002"), discoverer.devicesById.values.map { it.deviceName })

    // Only now does the state carry the app scope whose components give the discoverer.
    engineState.value = object : AvailableEngineState { override val appScope = appScope }
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(listOf("/dev/bus/usb/001/003"), discoverer.devicesById.values.map { it.deviceName })
  }
}

package parts.mobilepayments

import android.content.ComponentName
import android.content.pm.PackageManager
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbDevice
import androidx.activity.ComponentActivity
import com.squareup.usb.UsbAttachedActivity
import com.squareup.usb.UsbDetachedReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standins.PromptingUsbManager
import unnamed.AppContextWrapper
import unnamed.UsbDiscovererProvider

/** USB hot plug through the SDK's component: a USB device attached or detached while the app is in front refreshes its USB discovery. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SdkUsbHotPlugTest {
  private val sdk = SdkRun(SdkRun.CORNER_CAFE)
  private val app = RuntimeEnvironment.getApplication()
  private val discoverer = (AppContextWrapper.getInstance().getSystemService("com.squareup.dagger.Components") as UsbDiscovererProvider).usbDiscoverer
  // A Square reader the SDK's USB discovery takes (UsbDeviceFilter), and a receipt printer.
  private val reader = UsbDevice.Builder("/dev/bus/usb/001/002", 10152, 41280, 0, 0, 0, "Square", "Reader", "1.0",
    arrayOf(), null, false, false, false, false, false).build(object : IUsbSerialReader.Stub() { override fun getSerial(packageName: String?) = "R1" })
  private val printer = UsbDevice.Builder("/dev/bus/usb/001/003", 0x1234, 0x5678, 0, 0, 0, "Acme", "Receipt", "1.0",
    arrayOf(), null, false, false, false, false, false).build(object : IUsbSerialReader.Stub() { override fun getSerial(packageName: String?) = "SN1" })

  @After
  fun stop() = sdk.close()

  @Test
  fun attachAndDetachRefreshTheSdksUsbDiscovery() {
    // Off until the app is in the foreground: a reader plugged in then starts no activity of the app, and another
    // device unplugged runs no receiver of it (either would refresh the discovery, which would find the reader).
    PromptingUsbManager.attach(printer)
    PromptingUsbManager.attach(reader)
    PromptingUsbManager.detach(printer)
    sdk.until { discoverer.devicesById.isNotEmpty() }
    assertEquals(emptyList<String>(), discoverer.devicesById.values.map { it.deviceName })
    PromptingUsbManager.detach(reader)

    // The app in front, the SDK's enablers turn them on.
    val detach = ComponentName(app, UsbDetachedReceiver::class.java)
    Robolectric.buildActivity(ComponentActivity::class.java).setup()
    sdk.until { app.packageManager.getComponentEnabledSetting(detach) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED }
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(ComponentName(app, UsbAttachedActivity::class.java)))
    PromptingUsbManager.attach(reader)
    sdk.until { discoverer.devicesById.isNotEmpty() }
    assertEquals(listOf("/dev/bus/usb/001/002"), discoverer.devicesById.values.map { it.deviceName })

    PromptingUsbManager.detach(reader)
    sdk.until { discoverer.devicesById.isEmpty() }
    assertEquals(emptyList<String>(), discoverer.devicesById.values.map { it.deviceName })
  }

  /**
   * With the app in front, a device starts the attach activity (which sends the discovery a refresh command) only when
   * the activity's filter takes it: the reader does, the printer plugged in before it does not.
   */
  @Test
  fun aPrinterPluggedInStartsNoAttachActivity() {
    Robolectric.buildActivity(ComponentActivity::class.java).setup()
    val attach = ComponentName(app, UsbAttachedActivity::class.java)
    sdk.until { app.packageManager.getComponentEnabledSetting(attach) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED }
    var refreshes = 0
    discoverer.commands.subscribe { refreshes++ }
    PromptingUsbManager.attach(printer)
    PromptingUsbManager.attach(reader)
    sdk.until { refreshes > 0 }
    assertEquals(1, refreshes)
  }
}

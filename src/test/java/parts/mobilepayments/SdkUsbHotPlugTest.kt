package parts.mobilepayments

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import androidx.activity.ComponentActivity
import com.squareup.usb.UsbAttachedActivity
import com.squareup.usb.UsbDetachedReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppContextWrapper
import unnamed.UsbDiscovererProvider

/** D14 through the SDK's component: a USB device attached or detached while the app is in front refreshes its USB discovery. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SdkUsbHotPlugTest {
  private val sdk = SdkRun(SdkRun.CORNER_CAFE)
  private val app = RuntimeEnvironment.getApplication()

  @After
  fun stop() = sdk.close()

  @Test
  fun attachAndDetachRefreshTheSdksUsbDiscovery() {
    val attach = ComponentName(app, UsbAttachedActivity::class.java)
    val detach = ComponentName(app, UsbDetachedReceiver::class.java)
    // Off until the app is in the foreground: then the SDK's enablers turn them on.
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, app.packageManager.getComponentEnabledSetting(attach))
    Robolectric.buildActivity(ComponentActivity::class.java).setup()
    sdk.until { app.packageManager.getComponentEnabledSetting(detach) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED }
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(attach))

    val usb = app.getSystemService(UsbManager::class.java)
    val reader = UsbDevice.Builder("/dev/bus/usb/001/002", 0x1a86, 0x7523, 0, 0, 0, "Square", "Reader", "1.0",
      arrayOf(), null, false, false, false, false, false).build(object : IUsbSerialReader.Stub() { override fun getSerial(packageName: String?) = "R1" })
    shadowOf(usb).addOrUpdateUsbDevice(reader, true)
    val discoverer = (AppContextWrapper.getInstance().getSystemService("com.squareup.dagger.Components") as UsbDiscovererProvider).usbDiscoverer
    val activity = Robolectric.buildActivity(UsbAttachedActivity::class.java, Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED)).setup().get()
    sdk.until { activity.isFinishing }
    assertTrue(activity.isFinishing)
    assertEquals(listOf("/dev/bus/usb/001/002"), discoverer.devicesById.values.map { it.deviceName })

    shadowOf(usb).removeUsbDevice(reader)
    app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_DETACHED))
    sdk.until { discoverer.devicesById.isEmpty() }
    assertEquals(emptyList<String>(), discoverer.devicesById.values.map { it.deviceName })
  }
}

package parts.starmicronics

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Looper
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarDeviceDiscoveryManager
import com.starmicronics.stario10.StarDeviceDiscoveryManagerFactory
import com.starmicronics.stario10.StarPrinter
import com.starmicronics.stario10.StarPrinterModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** F1: discovering printers the way the app asks the SDK for them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DiscoveryTest {
  @Test
  fun pairedStarPrinterIsFoundAndOtherDevicesAreNot() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
    val adapter = BluetoothAdapter.getDefaultAdapter()
    val printer = adapter.getRemoteDevice("00:11:62:AA:BB:CC").also { shadowOf(it).setName("mC-Print3-ABC") }
    val headset = adapter.getRemoteDevice("00:11:22:33:44:55").also { shadowOf(it).setName("Headset") }
    shadowOf(adapter).setBondedDevices(setOf(printer, headset))

    val found = mutableListOf<StarPrinter>()
    var finished = false
    val manager = StarDeviceDiscoveryManagerFactory.create(listOf(InterfaceType.Bluetooth), app)
    manager.callback = object : StarDeviceDiscoveryManager.Callback {
      override fun onPrinterFound(printer: StarPrinter) { found += printer }
      override fun onDiscoveryFinished() { finished = true }
    }
    manager.startDiscovery()
    val end = System.currentTimeMillis() + 5000
    // Found and finished reach the main thread from separate coroutines, in either order.
    while ((!finished || found.isEmpty()) && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }

    assertTrue(finished)
    assertEquals("00:11:62:AA:BB:CC", found.single().connectionSettings.identifier)
    assertEquals(StarPrinterModel.mC_Print3, found.single().information!!.model)
  }

  @Test
  fun attachedStarUsbPrinterIsFoundBySerialNumberAndOtherDevicesAreNot() {
    val usb = RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE) as UsbManager
    fun device(name: String, product: String, serial: String) = UsbDevice.Builder(name, 0x0519, 0x0003, 0, 0, 0, "STAR", product, "1.0",
      arrayOf(), null, false, false, false, false, false).build(object : IUsbSerialReader.Stub() { override fun getSerial(packageName: String?) = serial })
    shadowOf(usb).addOrUpdateUsbDevice(device("/dev/bus/usb/001/002", "Star TSP143IV", "2580120300001"), true)
    shadowOf(usb).addOrUpdateUsbDevice(device("/dev/bus/usb/001/003", "Keyboard", "KB000001"), true)

    val found = mutableListOf<StarPrinter>()
    var finished = false
    val manager = StarDeviceDiscoveryManagerFactory.create(listOf(InterfaceType.Usb), RuntimeEnvironment.getApplication())
    manager.callback = object : StarDeviceDiscoveryManager.Callback {
      override fun onPrinterFound(printer: StarPrinter) { found += printer }
      override fun onDiscoveryFinished() { finished = true }
    }
    manager.startDiscovery()
    val end = System.currentTimeMillis() + 5000
    // Found and finished reach the main thread from separate coroutines, in either order.
    while ((!finished || found.isEmpty()) && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }

    assertTrue(finished)
    assertEquals("2580120300001", found.single().connectionSettings.identifier)
    assertEquals(StarPrinterModel.TSP100IV, found.single().information!!.model)
  }
}

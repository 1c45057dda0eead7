/*
 * Runs printer discovery over Bluetooth, USB and LAN through the discovery wrapper, and checks
 * that each interface reports only the printer. The shadow Bluetooth and USB managers are seeded
 * with one printer and one other device, and the LAN case uses a LanPrinter answering on loopback.
 * discover() initialises a manager for the given interfaces and starts it. It then pumps the main
 * looper until DiscoveryFinished arrives and returns the PrinterFound events before it. Events
 * collect on a LiveReactContext created fresh for each test instance.
 */
package parts.starmicronics

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Looper
import com.facebook.react.bridge.JavaOnlyArray
import com.starmicronics.standin.LanPrinter
import com.stario10module.StarDeviceDiscoveryManagerWrapper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import parts.app.LiveReactContext
import parts.app.TestPromise
import parts.app.js
import unnamed.ReactPackageSelector

/** Discovering printers the way JavaScript asks for them, through the wrapper the app's package list creates. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DiscoveryTest {
  private val context = LiveReactContext(RuntimeEnvironment.getApplication())
  private val wrapper = ReactPackageSelector(3).createNativeModules(context).filterIsInstance<StarDeviceDiscoveryManagerWrapper>().single()

  /** The discovery's events as JavaScript gets them, up to DiscoveryFinished; the package's JavaScript disposes the manager then. */
  private fun discover(vararg interfaces: String): List<Pair<String, Map<*, *>>> {
    // The interface names go in as the JavaScript array, and init resolves with the manager's id.
    val id = TestPromise().also { wrapper.init(JavaOnlyArray.of(*interfaces), it) }.await().value as String
    assertEquals(null, TestPromise().also { wrapper.startDiscovery(id, 2000, false, it) }.await().message)
    val end = System.currentTimeMillis() + 10_000
    // Polls for DiscoveryFinished for at most ten seconds of wall time, advancing the main looper
    // 100 ms on each pass.
    while (context.events.none { it.first == "DiscoveryFinished" } && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
      Thread.sleep(10)
    }
    // Every payload is converted by js() into a Kotlin map before filtering.
    val events = context.events.map { it.first to js(it.second) as Map<*, *> }
    // Fails if the loop timed out, or if anything was emitted after DiscoveryFinished.
    assertEquals("DiscoveryFinished", events.last().first)
    // Drops the finish event and any other event names, so a caller's single() checks that exactly
    // one printer was found.
    return events.dropLast(1).filter { it.first == "PrinterFound" }
  }

  @Test
  fun pairedStarPrinterIsFoundWithItsAddressAndOtherDevicesAreNot() {
    val app = RuntimeEnvironment.getApplication()
    // Only BLUETOOTH_CONNECT is granted here, and the devices come from the adapter's bonded set.
    shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
    val adapter = BluetoothAdapter.getDefaultAdapter()
    // The printer and the headset differ in both address and name, and only the printer may be
    // reported.
    val printer = adapter.getRemoteDevice("00:11:62:AA:BB:CC").also { shadowOf(it).setName("mC-Print3-ABC") }
    val headset = adapter.getRemoteDevice("00:11:22:33:44:55").also { shadowOf(it).setName("Headset") }
    shadowOf(adapter).setBondedDevices(setOf(printer, headset))

    val found = discover("Bluetooth").single().second
    // Over Bluetooth, the identifier is the colon-separated address, and the model is taken from
    // the device name with its suffix dropped.
    assertEquals(listOf("00:11:62:AA:BB:CC", "mC_Print3", "00:11:62:AA:BB:CC"),
      listOf(found["connectionIdentifier"], found["model"], found["bluetoothAddress"]))
  }

  @Test
  fun attachedStarUsbPrinterIsFoundBySerialNumberAndOtherDevicesAreNot() {
    val usb = RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE) as UsbManager
    // Both devices share the same vendor and product ids, so only the product text and serial tell
    // them apart. The serial reader returns the given serial whatever package asks.
    fun device(name: String, product: String, serial: String) = UsbDevice.Builder(name, 0x0519, 0x0003, 0, 0, 0, "STAR", product, "1.0",
      arrayOf(), null, false, false, false, false, false).build(object : IUsbSerialReader.Stub() { override fun getSerial(packageName: String?) = serial })
    // The true argument marks the device as already having permission.
    shadowOf(usb).addOrUpdateUsbDevice(device("/dev/bus/usb/001/002", "Star TSP143IV", "2580120300001"), true)
    shadowOf(usb).addOrUpdateUsbDevice(device("/dev/bus/usb/001/003", "Keyboard", "KB000001"), true)

    val found = discover("Usb").single().second
    // A USB printer is identified by its serial number, and its product text maps to the model
    // family name.
    assertEquals(listOf("2580120300001", "TSP100IV", "2580120300001"),
      listOf(found["connectionIdentifier"], found["model"], found["usbSerialNumber"]))
  }

  @Test
  fun lanPrinterAnsweringTheSearchIsFoundWithItsNicInformation() {
    // The LanPrinter answers the LAN search from loopback with its firmware text and MAC, and use
    // closes it after the check.
    LanPrinter("127.0.0.1", "mC-Print3 Ver5.1", mac = "00:11:62:12:34:56").start().use {
      val found = discover("Lan").single().second
      // Over LAN, the identifier is the IP address, and the MAC comes from the printer's reply.
      assertEquals(listOf("127.0.0.1", "mC_Print3", "127.0.0.1", "00:11:62:12:34:56"),
        listOf(found["connectionIdentifier"], found["model"], found["ipAddress"], found["macAddress"]))
    }
  }
}

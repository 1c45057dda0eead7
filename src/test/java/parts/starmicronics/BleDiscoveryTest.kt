/*
 * Exercises BLE printer discovery by feeding hand-built advertisements straight into the scan
 * callbacks the wrapper registers on Robolectric's shadow LE scanner. Permissions and an enabled
 * adapter are set first. The wrapper's init returns a manager id, which startDiscovery then takes.
 * The test polls until a callback appears, injects four results, and advances the paused main
 * looper until DiscoveryFinished is emitted on the LiveReactContext. Events are read from that
 * context as name and payload pairs, and no scan callback may remain once discovery ends.
 */
package parts.starmicronics

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.Looper
import com.facebook.react.bridge.JavaOnlyArray
import com.stario10module.StarDeviceDiscoveryManagerWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import parts.app.LiveReactContext
import parts.app.TestPromise
import parts.app.js
import unnamed.ReactPackageSelector
import java.time.Duration

/**
 * Printer discovery over Bluetooth LE, through the wrapper the app's package list creates: the scan reports, once each, the devices
 * whose advertisement carries Star's manufacturer data and offers printing; a Star device offering only Wi-Fi setting
 * and a device of another maker are not printers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BleDiscoveryTest {
  private val context = LiveReactContext(RuntimeEnvironment.getApplication())
  /**
   * ReactPackageSelector(3) builds the package's native modules on the live context, and single()
   * requires exactly one discovery wrapper among them.
   */
  private val wrapper = ReactPackageSelector(3).createNativeModules(context).filterIsInstance<StarDeviceDiscoveryManagerWrapper>().single()

  /** An advertisement: manufacturer data of the company (Star: 0x01B0): address, format, model name, ';', services. */
  private fun advertisement(company: Int, model: String, services: Int): ScanRecord {
    // The fixed leading bytes are the same for every advertisement, so devices differ only in
    // company, model text and services byte.
    val data = byteArrayOf(0x00, 0x11, 0x62, 0xAA.toByte(), 0xBB.toByte(), 0xCC.toByte(), 0x21) +
      model.toByteArray(Charsets.US_ASCII) + byteArrayOf(';'.code.toByte(), services.toByte())
    // Builds one advertising structure. The length byte counts the type byte, the two company
    // bytes and the data, hence size + 3. 0xFF is the manufacturer-specific type, and the company
    // id goes low byte first. For the model text TSP143IV, data is 7 + 8 + 2 = 17 bytes, so the
    // length byte is 20.
    val record = byteArrayOf((data.size + 3).toByte(), 0xFF.toByte(), (company and 0xFF).toByte(), (company shr 8).toByte()) + data
    // ScanRecord.parseFromBytes is hidden API, so it is reached through reflection.
    return ReflectionHelpers.callStaticMethod(ScanRecord::class.java, "parseFromBytes",
      ReflectionHelpers.ClassParameter.from(ByteArray::class.java, record))
  }

  @Test
  fun advertisingStarPrinterIsFoundOnce() {
    val app = RuntimeEnvironment.getApplication()
    // Both scan and connect permissions are granted, and the adapter is switched on, before
    // discovery begins.
    shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    val adapter = BluetoothAdapter.getDefaultAdapter()
    shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
    shadowOf(adapter).setEnabled(true)

    // init takes the interface names and resolves with the manager id that every later call uses.
    val id = TestPromise().also { wrapper.init(JavaOnlyArray.of("BluetoothLE"), it) }.await().value as String
    // A null rejection message means startDiscovery resolved. 2000 is the discovery time that the
    // looper loop below waits out.
    assertEquals(null, TestPromise().also { wrapper.startDiscovery(id, 2000, false, it) }.await().message)
    val scanner = adapter.bluetoothLeScanner
    val end = System.currentTimeMillis() + 10_000
    // The scan callback shows up only some time after startDiscovery resolves, so this polls for
    // it until the ten-second deadline.
    while (shadowOf(scanner).scanCallbacks.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(10)
    val printer = adapter.getRemoteDevice("00:11:62:AA:BB:CC")
    // Every registered callback gets the same four results: the printer twice at different RSSI
    // values, a same-company device that differs only in its services byte, and a device of
    // another company.
    for (callback in shadowOf(scanner).scanCallbacks) {
      callback.onScanResult(0, ScanResult(printer, advertisement(0x01B0, "TSP143IV", 0x03), -50, 0))
      // A repeat of the same address, now at -48, must not produce a second PrinterFound, and the
      // report keeps the first RSSI, -50.
      callback.onScanResult(0, ScanResult(printer, advertisement(0x01B0, "TSP143IV", 0x03), -48, 0))
      callback.onScanResult(0, ScanResult(adapter.getRemoteDevice("00:11:62:AA:BB:DD"), advertisement(0x01B0, "TSP143IV", 0x02), -60, 0))
      callback.onScanResult(0, ScanResult(adapter.getRemoteDevice("00:11:22:33:44:55"), advertisement(0x004C, "TSP143IV", 0x03), -40, 0))
    }
    // The scan runs until the discovery time is up on the (paused) system clock.
    while (context.events.none { it.first == "DiscoveryFinished" } && System.currentTimeMillis() < end) {
      // Advances the paused clock by 200 ms on each pass, while the sleep gives background threads
      // time to run between passes.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
      Thread.sleep(10)
    }

    // single() checks that exactly one PrinterFound came from all four results.
    val found = context.events.filter { it.first == "PrinterFound" }.map { js(it.second) as Map<*, *> }.single()
    // The connection identifier and the BLE address are the device address without colons, and the
    // model is reported as the family name rather than the advertised text.
    assertEquals(listOf("001162AABBCC", "TSP100IV", "001162AABBCC", -50),
      listOf(found["connectionIdentifier"], found["model"], found["bluetoothLEAddress"], (found["bluetoothLERssi"] as Number).toInt()))
    // Once discovery has finished, the scan has been stopped and no callback is left registered.
    assertTrue(shadowOf(scanner).scanCallbacks.isEmpty())
  }
}

package parts.starmicronics

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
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
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * F1 over Bluetooth LE: the scan reports the devices whose advertisement carries Star's manufacturer data and offers
 * printing, once each; a Star device offering only Wi-Fi setting and a device of another maker are not printers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BleDiscoveryTest {
  /** An advertisement: Star's manufacturer data (company 0x01B0), address, format, model name, ';', services. */
  private fun advertisement(company: Int, model: String, services: Int): ScanRecord {
    val data = byteArrayOf(0x00, 0x11, 0x62, 0xAA.toByte(), 0xBB.toByte(), 0xCC.toByte(), 0x21) +
      model.toByteArray(Charsets.US_ASCII) + byteArrayOf(';'.code.toByte(), services.toByte())
    val record = byteArrayOf((data.size + 3).toByte(), 0xFF.toByte(), (company and 0xFF).toByte(), (company shr 8).toByte()) + data
    return ReflectionHelpers.callStaticMethod(ScanRecord::class.java, "parseFromBytes",
      ReflectionHelpers.ClassParameter.from(ByteArray::class.java, record))
  }

  @Test
  fun advertisingStarPrinterIsFoundOnce() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    val adapter = BluetoothAdapter.getDefaultAdapter()
    shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
    shadowOf(adapter).setEnabled(true)

    val found = mutableListOf<StarPrinter>()
    var finished = false
    val manager = StarDeviceDiscoveryManagerFactory.create(listOf(InterfaceType.BluetoothLE), app)
    manager.discoveryTime = 3000
    manager.callback = object : StarDeviceDiscoveryManager.Callback {
      override fun onPrinterFound(printer: StarPrinter) { found += printer }
      override fun onDiscoveryFinished() { finished = true }
    }
    manager.startDiscovery()
    val scanner = adapter.bluetoothLeScanner
    val end = System.currentTimeMillis() + 5000
    while (shadowOf(scanner).scanCallbacks.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(10)
    val printer = adapter.getRemoteDevice("00:11:62:AA:BB:CC")
    val settingOnly = adapter.getRemoteDevice("00:11:62:AA:BB:DD")
    val other = adapter.getRemoteDevice("00:11:22:33:44:55")
    for (callback in shadowOf(scanner).scanCallbacks) {
      callback.onScanResult(0, ScanResult(printer, advertisement(0x01B0, "TSP143IV", 0x03), -50, 0))
      callback.onScanResult(0, ScanResult(printer, advertisement(0x01B0, "TSP143IV", 0x03), -48, 0))
      callback.onScanResult(0, ScanResult(settingOnly, advertisement(0x01B0, "TSP143IV", 0x02), -60, 0))
      callback.onScanResult(0, ScanResult(other, advertisement(0x004C, "TSP143IV", 0x03), -40, 0))
    }
    while (!finished && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
      Thread.sleep(10)
    }

    assertTrue(finished)
    assertEquals("001162AABBCC", found.single().connectionSettings.identifier)
    assertEquals(StarPrinterModel.TSP100IV, found.single().information!!.model)
    assertTrue(shadowOf(scanner).scanCallbacks.isEmpty())
  }
}

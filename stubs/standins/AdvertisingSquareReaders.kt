/*
 * Stand-in for Square Readers (BLE) near the phone, wired for every run by src/test/resources/robolectric.properties:
 * a reader switched on advertises its name and the reader's service (BluetoothUuids.CUSTOM_SERVICE_UUID_B), and the
 * phone's BLE scanner reports it, on the main thread, to every scan whose filters it matches, the scans running when it
 * is switched on and those started later (Robolectric's scanner reports only results handed to it before a scan starts).
 */
package standins

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Handler
import android.os.Looper
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ConcurrentHashMap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import org.robolectric.shadows.ShadowBluetoothLeScanner
import org.robolectric.util.ReflectionHelpers
import unnamed.BluetoothUuids

@Implements(BluetoothLeScanner::class)
class AdvertisingSquareReaders : ShadowBluetoothLeScanner() {
  @Implementation
  override fun startScan(filters: List<ScanFilter>?, settings: ScanSettings?, callback: ScanCallback) {
    super.startScan(filters, settings, callback)
    scanners += this
    advertising.values.forEach { report(it) }
  }

  private fun report(advertisement: ScanResult) {
    for (scan in activeScans) {
      val callback = scan.scanCallback() ?: continue
      if (scan.scanFilters().isNullOrEmpty() || scan.scanFilters()!!.any { it.matches(advertisement) }) {
        Handler(Looper.getMainLooper()).post {
          // Only a scan still running hears it.
          if (activeScans.any { it.scanCallback() === callback }) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advertisement)
          }
        }
      }
    }
  }

  companion object {
    private val advertising = ConcurrentHashMap<String, ScanResult>()
    private val scanners = ConcurrentHashMap.newKeySet<AdvertisingSquareReaders>()

    /** The Square Reader at [address] is switched on: it advertises [name] until the run ends. */
    fun switchOn(address: String, name: String) {
      val service = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
        .putLong(BluetoothUuids.CUSTOM_SERVICE_UUID_B.leastSignificantBits)
        .putLong(BluetoothUuids.CUSTOM_SERVICE_UUID_B.mostSignificantBits).array()
      val bytes = byteArrayOf(17, 0x07) + service + byteArrayOf((name.length + 1).toByte(), 0x09) + name.toByteArray()
      val record = ReflectionHelpers.callStaticMethod<ScanRecord>(ScanRecord::class.java, "parseFromBytes",
        ReflectionHelpers.ClassParameter.from(ByteArray::class.java, bytes))
      val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
      val advertisement = ScanResult(device, record, -50, System.nanoTime())
      advertising[address] = advertisement
      scanners.forEach { it.report(advertisement) }
    }

    @Resetter
    @JvmStatic
    fun reset() {
      advertising.clear()
      scanners.clear()
    }
  }
}

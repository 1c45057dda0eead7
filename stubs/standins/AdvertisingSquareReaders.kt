/*
 * Stand-in for Square Readers (BLE) near the phone, wired for every run by src/test/resources/robolectric.properties:
 * a reader switched on advertises its name, the reader's service (BluetoothUuids.CUSTOM_SERVICE_UUID_B) and its pairing
 * in Square's manufacturer data (unnamed.ProvidedHandler's layout: unpaired, until a test pairs it to another host)
 * every quarter second until it is switched off (it then drops the phone's connection), and the phone's BLE scanner
 * reports each advertisement, on the main thread, to every scan whose filters it matches (Robolectric's scanner reports
 * only results handed to it before a scan starts, once), counted (timesHeard).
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
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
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
    advertise()
  }

  private fun report(advertisement: ScanResult) {
    for (scan in activeScans) {
      val callback = scan.scanCallback() ?: continue
      if (scan.scanFilters().isNullOrEmpty() || scan.scanFilters()!!.any { it.matches(advertisement) }) {
        callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advertisement)
        heard.merge(advertisement.device.address, 1, Int::plus)
      }
    }
  }

  companion object {
    private val advertising = ConcurrentHashMap<String, ScanResult>()
    private val scanners = ConcurrentHashMap.newKeySet<AdvertisingSquareReaders>()
    private val heard = ConcurrentHashMap<String, Int>()

    /** The Square Reader at [address] is switched on: it advertises [name] until the run ends or it is switched off. */
    fun switchOn(address: String, name: String) = advertise(address, name, 0, 0)

    /** The Square Reader at [address] is switched off (or out of range): it stops advertising and drops its link. */
    fun switchOff(address: String) {
      advertising.remove(address)
      SquareReaderGatt.drop(address)
    }

    /**
     * The Square Reader at [address] is paired to another host, whose id is [hostId]: it advertises that pairing and
     * drops the phone's connection.
     */
    fun pairToAnotherHost(address: String, hostId: Byte) {
      advertise(address, advertising.getValue(address).scanRecord!!.deviceName!!, 1, hostId)
      SquareReaderGatt.drop(address)
    }

    /** The reader advertises [name], its service and its pairing ([kind] and [hostId], after Square's company id). */
    private fun advertise(address: String, name: String, kind: Byte, hostId: Byte) {
      val service = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
        .putLong(BluetoothUuids.CUSTOM_SERVICE_UUID_B.leastSignificantBits)
        .putLong(BluetoothUuids.CUSTOM_SERVICE_UUID_B.mostSignificantBits).array()
      val bytes = byteArrayOf(17, 0x07) + service + byteArrayOf((name.length + 1).toByte(), 0x09) + name.toByteArray() +
        byteArrayOf(5, 0xFF.toByte(), 0xEB.toByte(), 0x0A, kind, hostId) // Square's company id, 2795, low byte first
      val record = ReflectionHelpers.callStaticMethod<ScanRecord>(ScanRecord::class.java, "parseFromBytes",
        ReflectionHelpers.ClassParameter.from(ByteArray::class.java, bytes))
      val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
      val advertisement = ScanResult(device, record, -50, System.nanoTime())
      advertising[address] = advertisement
      advertise()
      if (advertiser == null) {
        advertiser = Executors.newSingleThreadScheduledExecutor { Thread(it, "Square Readers").apply { isDaemon = true } }
          .apply { scheduleWithFixedDelay(::advertise, 250, 250, TimeUnit.MILLISECONDS) }
      }
    }

    /** How many times a scan heard the Square Reader at [address]. */
    fun timesHeard(address: String): Int = heard[address] ?: 0

    /** Whether the Square Reader at [address] is switched on. */
    fun isOn(address: String): Boolean = advertising.containsKey(address)

    /** Each reader switched on advertises once, heard on the main thread by the scans running then. */
    private fun advertise() {
      Handler(Looper.getMainLooper()).post { scanners.forEach { scanner -> advertising.values.forEach(scanner::report) } }
    }

    private var advertiser: ScheduledExecutorService? = null

    @Resetter
    @JvmStatic
    fun reset() {
      advertiser?.shutdownNow()
      advertiser = null
      advertising.clear()
      heard.clear()
      scanners.clear()
    }
  }
}

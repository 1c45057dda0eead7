package unnamed

import android.bluetooth.le.ScanCallback
import com.squareup.btscan.v2.ContinuousBleCardreaderScanner
import com.squareup.cardreaders.BleCardreaderIdentifier

/**
 * The platform callback of the continuous BLE scan: each advertisement is published as a found
 * reader, and as the discovery the host id check and side channel read (DiscoveredDevices). Written
 * from its callers (ContinuousBleCardreaderScanner, which registers one instance; HostIdFilter).
 */
internal class ContinuousScanCallback(private val scanner: ContinuousBleCardreaderScanner) : ScanCallback() {
  override fun onScanResult(callbackType: Int, result: android.bluetooth.le.ScanResult) {
    val device = scanner.squareReaderDeviceFactory.create(result)
    scanner.tryEmitDiscoveryResult(ScanResult(BleCardreaderIdentifier(device.address, device.name, true)))
    scanner.tryEmitDiscovery(DiscoveredDevices(listOf(device)))
  }
}

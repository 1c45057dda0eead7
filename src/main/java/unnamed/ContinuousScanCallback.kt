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
    val name = result.scanRecord?.deviceName.orEmpty()
    scanner.tryEmitDiscoveryResult(ScanResult(BleCardreaderIdentifier(result.device.address, name, true)))
    // No host id pairing is read from the advertisement (the tree does not give where a reader advertises it).
    scanner.tryEmitDiscovery(DiscoveredDevices(listOf(DiscoveredDevice(result.device.address, name, true, EmptyValue.INSTANCE))))
  }
}

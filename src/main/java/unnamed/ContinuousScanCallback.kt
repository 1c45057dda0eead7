package unnamed

import android.bluetooth.le.ScanCallback
import com.squareup.btscan.v2.ContinuousBleCardreaderScanner
import com.squareup.cardreaders.BleCardreaderIdentifier

/**
 * The platform callback of the continuous BLE scan: each advertisement is published as a found
 * reader. Written from its caller (ContinuousBleCardreaderScanner, which registers one instance).
 */
internal class ContinuousScanCallback(private val scanner: ContinuousBleCardreaderScanner) : ScanCallback() {
  override fun onScanResult(callbackType: Int, result: android.bluetooth.le.ScanResult) {
    val name = result.scanRecord?.deviceName.orEmpty()
    scanner.tryEmitDiscoveryResult(ScanResult(BleCardreaderIdentifier(result.device.address, name, true)))
  }
}

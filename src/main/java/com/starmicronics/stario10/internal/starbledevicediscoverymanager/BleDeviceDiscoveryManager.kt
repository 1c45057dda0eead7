/*
 * Each discover call runs one Bluetooth LE scan. It first checks the adapter, its enabled state
 * and the scan permission, then starts a low-latency scan and polls every 10 ms until cancelSearch
 * is called or the token times out. The finally block stops the scan. Every result goes through
 * information, which keeps only Star manufacturer data that parses. Each device is reported to
 * onDeviceFound once, keyed by normalized address, and the set of reported addresses carries over
 * from scan to scan until resetState clears it. onDiscoveryFinished runs only after the wait loop
 * ends without an exception.
 */
package com.starmicronics.stario10.internal.starbledevicediscoverymanager

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.commandparser.BleAdvertisementParser
import com.starmicronics.stario10.internal.commandparser.ParseStatus
import com.starmicronics.stario10.internal.printerinformation.BluetoothLEInformation
import com.starmicronics.stario10.internal.util.StringUtils
import com.starmicronics.stario10.internal.util.TimeoutFlag
import kotlinx.coroutines.delay

/**
 * Scans for Star devices over Bluetooth LE until the time is up or the search is cancelled: each device whose
 * advertisement carries Star's manufacturer data is reported once per scan, with what the advertisement says.
 */
internal class BleDeviceDiscoveryManager(private val context: Context) {
    interface BleCallback {
        fun onDeviceFound(bleInfo: BluetoothLEInformation)
        fun onDiscoveryFinished()
    }

    /**
     * Volatile because cancelSearch sets this flag on a different thread from the one running the
     * wait loop.
     */
    @Volatile private var cancelled = false
    /**
     * Normalized addresses already reported. The lock guards this set because scan callbacks and
     * resetState can run on different threads.
     */
    private val reported = mutableSetOf<String>()

    @SuppressLint("MissingPermission")
    suspend fun discover(callback: BleCallback, cancellationToken: TimeoutFlag) {
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
        // From Android 12 (API 31) scanning needs BLUETOOTH_SCAN; older versions need fine
        // location instead.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Manifest.permission.BLUETOOTH_SCAN
        else Manifest.permission.ACCESS_FINE_LOCATION
        if (adapter == null || !adapter.isEnabled || context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            throw StarIO10IllegalHostDeviceStateException(StarIO10ErrorMessage.BluetoothUnavailable.message, StarIO10ErrorCode.BluetoothUnavailable)
        }
        // This reset stops an earlier cancel from ending the new scan at once. A cancelSearch that
        // arrives before this line is therefore lost.
        cancelled = false
        val scanCallback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                val info = information(result) ?: return
                // add returns true only when the address is new, so a device seen in many results
                // is reported once.
                val first = synchronized(reported) { reported.add(info.address!!) }
                if (first) callback.onDeviceFound(info)
            }
        }
        val scanner = adapter.bluetoothLeScanner
        scanner.startScan(null, ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), scanCallback)
        try {
            while (!cancelled && !cancellationToken.isTimedOut) delay(10)
        } finally {
            // The scan is stopped in finally, so it ends even when the coroutine is cancelled
            // during delay.
            scanner.stopScan(scanCallback)
        }
        callback.onDiscoveryFinished()
    }

    fun cancelSearch() {
        cancelled = true
    }

    /** Forgets the devices reported, so the next scan reports them again. */
    fun resetState() {
        synchronized(reported) { reported.clear() }
    }

    @SuppressLint("MissingPermission")
    private fun information(result: ScanResult): BluetoothLEInformation? {
        // Results without manufacturer data under the parser's company id are skipped.
        val data = result.scanRecord?.getManufacturerSpecificData(BleAdvertisementParser.COMPANY_ID) ?: return null
        // The parser gets two fixed leading bytes followed by the manufacturer data; for 10 bytes
        // of data, it parses 12.
        val bytes = listOf(0xB0.toByte(), 0x01.toByte()) + data.toList()
        val parser = BleAdvertisementParser()
        // Data that does not parse is not a Star advertisement for this purpose and is dropped.
        if (parser.parse(bytes, bytes.size).status != ParseStatus.Success) return null
        // Because only the first sighting is reported, the rssi given is that first result's
        // signal strength.
        return BluetoothLEInformation(
            rssi = result.rssi,
            deviceName = result.device.name,
            modelName = parser.modelName,
            address = StringUtils.normalizeMacAddress(result.device.address),
            capPrintService = parser.capPrintService,
            capWLanSettingService = parser.capWLanSettingService,
            wLanSettingServiceStatus = parser.wLanSettingServiceStatus,
        )
    }
}

/*
 * Runs Bluetooth LE discovery through BleDeviceDiscoveryManager and turns each advertised device
 * into a StarPrinter with BluetoothLE connection settings. doDiscovery adapts the BLE callback to
 * the base class callback, so deduplication, timeout checks and main-thread delivery happen in
 * BaseStarDeviceDiscoveryManager. Devices lacking a model name or address, or not reporting the
 * print service capability, are skipped silently. cancelSearch delegates straight to the BLE
 * manager.
 */
package com.starmicronics.stario10.internal.stardevicediscoverymanager

import android.content.Context
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarConnectionSettings
import com.starmicronics.stario10.StarDeviceDiscoveryManager
import com.starmicronics.stario10.StarPrinter
import com.starmicronics.stario10.StarPrinterInformation
import com.starmicronics.stario10.internal.printerinformation.BluetoothLEInformation
import com.starmicronics.stario10.internal.printerspec.EmulationSpec
import com.starmicronics.stario10.internal.printerspec.getEmulation
import com.starmicronics.stario10.internal.printerspec.infoForPeripheral
import com.starmicronics.stario10.internal.starbledevicediscoverymanager.BleDeviceDiscoveryManager
import com.starmicronics.stario10.internal.util.TimeoutFlag

internal class StarBleDeviceDiscoveryManager(context: Context) : BaseStarDeviceDiscoveryManager(context) {

    /**
     * One BLE manager per instance, used both for each discovery and by cancelSearch.
     */
    private val bleManager = BleDeviceDiscoveryManager(context)

    override suspend fun doDiscovery(callback: StarDeviceDiscoveryManager.Callback, cancellationToken: TimeoutFlag) {
        bleManager.discover(
            object : BleDeviceDiscoveryManager.BleCallback {
                override fun onDeviceFound(bleInfo: BluetoothLEInformation) {
                    // A null result means the model name or address was missing, so the device is
                    // ignored.
                    val printer = bleInfo.toStarPrinter() ?: return

                    // Only devices whose information reports capPrintService reach the base
                    // callback; if information is null, nothing is reported.
                    printer.information?.bluetoothLEInformation?.let {
                        if (it.capPrintService) {
                            callback.onPrinterFound(printer)
                        }
                    }
                }

                override fun onDiscoveryFinished() {
                    // Forwarded as is; the base callback then posts it to the main thread.
                    callback.onDiscoveryFinished()
                }
            },
            cancellationToken
        )
    }

    /**
     * Model detection comes from the advertised model name and the emulation from the detected
     * model. The address becomes the connection identifier, which the base class uses for
     * deduplication.
     */
    private fun BluetoothLEInformation.toStarPrinter() : StarPrinter? {
        val modelName = this.modelName ?: return null
        val address = this.address ?: return null
        val modelDetectionInfo = EmulationSpec.infoForPeripheral(modelName)

        val information = StarPrinterInformation()

        information.apply {
            // Assigns the receiver itself, which onDeviceFound later reads back for the
            // capPrintService check.
            bluetoothLEInformation = this@toStarPrinter
            modelDetectionInformation = modelDetectionInfo

            model = modelDetectionInfo.model
            // Must follow the model assignment, since getEmulation is given the model just set.
            emulation = getEmulation(model)
        }

        return StarPrinter(
            information,
            StarConnectionSettings(InterfaceType.BluetoothLE, address),
            context
        )
    }

    override fun cancelSearch() {
        bleManager.cancelSearch()
    }
}

/*
 * Adapts Bluetooth LE scan results into setting devices. discover saves the caller's callback and
 * starts the BLE discovery manager with its own callback. That callback converts each BLE record
 * and forwards only devices whose BLE information advertises the WLAN setting service. Completion
 * is passed through unchanged. callback2 is the state shared between discover and the BLE
 * callback.
 */
package com.starmicronics.stario10.internal.starsettingdevicediscoverymanager

import android.content.Context
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarConnectionSettings
import com.starmicronics.stario10.StarPrinterInformation
import com.starmicronics.stario10.StarSettingDevice
import com.starmicronics.stario10.StarSettingDeviceDiscoveryManager
import com.starmicronics.stario10.internal.printerinformation.BluetoothLEInformation
import com.starmicronics.stario10.internal.printerspec.EmulationSpec
import com.starmicronics.stario10.internal.printerspec.getEmulation
import com.starmicronics.stario10.internal.printerspec.infoForPeripheral
import com.starmicronics.stario10.internal.starbledevicediscoverymanager.BleDeviceDiscoveryManager
import com.starmicronics.stario10.internal.util.TimeoutFlag

internal class BleDiscoveryManager(context: Context) : BaseStarSettingDeviceDiscoveryManager(context) {

    /**
     * Callback from the most recent discover call; while null, converted devices and completion
     * are dropped.
     */
    private var callback2: StarSettingDeviceDiscoveryManager.Callback? = null

    private val bleManager = BleDeviceDiscoveryManager(context)

    private var bleCallback = object:  BleDeviceDiscoveryManager.BleCallback {
        override fun onDeviceFound(bleInfo: BluetoothLEInformation) {
            // Records lacking a model name or an address yield null and are skipped silently.
            val settingDevice = convertBleInfo(bleInfo) ?: return

            // Only devices that offer the WLAN setting service are reported.
            if (settingDevice.information?.bluetoothLEInformation?.capWLanSettingService == true) {
                callback2?.onSettingDeviceFound(settingDevice)
            }
        }

        override fun onDiscoveryFinished() {
            callback2?.onDiscoveryFinished()
        }
    }

    override suspend fun discover(
        callback: StarSettingDeviceDiscoveryManager.Callback,
        cancellationToken: TimeoutFlag
    ) {
        // Assigned before the scan starts so that the earliest results already have a recipient.
        callback2 = callback
        bleManager.discover(bleCallback, cancellationToken)
    }

    private fun convertBleInfo(bleInfo: BluetoothLEInformation): StarSettingDevice? {
        val modelName = bleInfo.modelName ?: return null
        val macAddress = bleInfo.address ?: return null
        val printerInformation = StarPrinterInformation().also {
            it.bluetoothLEInformation = bleInfo
            // Model detection relies on the advertised model name; the following line requires the
            // lookup to return a non-null result.
            it.modelDetectionInformation =
                EmulationSpec.infoForPeripheral(modelName)
            it.model = it.modelDetectionInformation!!.model
            it.emulation =
                getEmulation(it.model)
        }

        // Built with the BluetoothLE interface type and the device address passed as the second
        // argument.
        val connectionSettings = StarConnectionSettings(
            InterfaceType.BluetoothLE,
            macAddress,
            false
        )

        return StarSettingDevice(printerInformation, connectionSettings, context)
    }

    /**
     * Delegates to the BLE manager, which is called on close.
     */
    override fun resetState() {
        bleManager.resetState()
    }
}

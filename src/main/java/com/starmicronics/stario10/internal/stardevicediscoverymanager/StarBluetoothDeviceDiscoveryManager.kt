/*
 * Goes once through the paired Classic (non-LE) Bluetooth devices and looks up each name in the
 * emulation spec. Each recognized device becomes a Bluetooth StarPrinter keyed by its address, and
 * the finish callback follows. Nothing waits on the network, so cancelSearch has nothing to stop;
 * the token is checked only between devices.
 */
package com.starmicronics.stario10.internal.stardevicediscoverymanager

import android.content.Context
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarConnectionSettings
import com.starmicronics.stario10.StarDeviceDiscoveryManager
import com.starmicronics.stario10.StarPrinter
import com.starmicronics.stario10.StarPrinterInformation
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.printerinformation.BluetoothInformation
import com.starmicronics.stario10.internal.printerspec.EmulationSpec
import com.starmicronics.stario10.internal.printerspec.getEmulation
import com.starmicronics.stario10.internal.printerspec.infoForBluetoothName
import com.starmicronics.stario10.internal.util.TimeoutFlag

/**
 * Bluetooth printers are the paired devices whose name the spec table knows as a Star model.
 */
internal class StarBluetoothDeviceDiscoveryManager(context: Context) : BaseStarDeviceDiscoveryManager(context) {
    override suspend fun doDiscovery(callback: StarDeviceDiscoveryManager.Callback, cancellationToken: TimeoutFlag) {
        for (device in DeviceDiscoveryManager.instance.discoveredDevices(InterfaceType.Bluetooth)) {
            if (cancellationToken.isTimedOut) break
            // Devices with no name are skipped, since matching goes by name.
            val detection = EmulationSpec.infoForBluetoothName(device.name ?: continue)
            if (detection.model == StarPrinterModel.Unknown) continue
            val information = StarPrinterInformation().apply {
                bluetoothInformation = BluetoothInformation(device)
                // The same address is committed as the identifier and used in the connection
                // settings.
                connectionIdentifier.apply { setBluetoothIdentifier(device.address); commit() }
                modelDetectionInformation = detection
                model = detection.model
                emulation = getEmulation(detection.model)
            }
            callback.onPrinterFound(StarPrinter(information, StarConnectionSettings(InterfaceType.Bluetooth, device.address), context))
        }
        // Also reached when the time-out cuts the loop short or there is no adapter, which gives
        // an empty list.
        callback.onDiscoveryFinished()
    }

    override fun cancelSearch() = Unit
}

package com.starmicronics.stario10.internal.stardevicediscoverymanager

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import com.starmicronics.stario10.InterfaceType

/**
 * The Bluetooth devices known to the host: Classic devices are the paired ones; Bluetooth LE devices
 * are the paired ones that speak LE.
 */
internal class DeviceDiscoveryManager {
    @SuppressLint("MissingPermission")
    fun discoveredDevices(interfaceType: InterfaceType): List<BluetoothDevice> {
        val bonded = BluetoothAdapter.getDefaultAdapter()?.bondedDevices ?: return emptyList()
        return when (interfaceType) {
            InterfaceType.Bluetooth -> bonded.filter { it.type != BluetoothDevice.DEVICE_TYPE_LE }
            InterfaceType.BluetoothLE -> bonded.filter { it.type == BluetoothDevice.DEVICE_TYPE_LE || it.type == BluetoothDevice.DEVICE_TYPE_DUAL }
            else -> emptyList()
        }
    }

    companion object {
        val instance = DeviceDiscoveryManager()
    }
}

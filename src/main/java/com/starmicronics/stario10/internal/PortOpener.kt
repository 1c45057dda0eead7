package com.starmicronics.stario10.internal

import android.bluetooth.BluetoothAdapter
import android.content.Context
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarIO10ArgumentException
import com.starmicronics.stario10.StarIO10InUseException
import com.starmicronics.stario10.StarIO10NotFoundException
import com.starmicronics.stario10.internal.rawport.DirectRawPort
import com.starmicronics.stario10.internal.rawport.RawPort
import com.starmicronics.stario10.internal.rawport.RawPortDevice
import com.starmicronics.stario10.internal.rawport.RawPortKind
import com.starmicronics.stario10.internal.rawport.StreamRawPort

/**
 * Opens the raw port for an interface and identifier, and keeps the ports open in this process so
 * that one printer is not opened twice. A LAN printer is given by its IPv4 address and takes print
 * data on TCP port 9100; a Bluetooth printer by its address, over the serial port profile; a USB
 * printer by its device name or serial number. The Bluetooth LE transport is not part of this build.
 */
internal object PortOpener {
    private const val LAN_PORT = 9100
    private val opened = mutableListOf<RawPort>()

    fun open(
        interfaceType: InterfaceType,
        identifier: String,
        timeout: Int,
        context: Context,
        kind: RawPortKind? = null,
        macAddresses: List<String>? = null,
    ): RawPort {
        val port = when (interfaceType) {
            InterfaceType.Lan -> {
                if (!identifier.matches(Regex("^\\d{1,3}(\\.\\d{1,3}){3}$"))) {
                    throw StarIO10NotFoundException(StarIO10ErrorMessage.DeviceNotFound.message)
                }
                RawPortDevice(identifier, LAN_PORT)
            }
            InterfaceType.Bluetooth -> {
                if (!BluetoothAdapter.checkBluetoothAddress(identifier)) {
                    throw StarIO10NotFoundException(StarIO10ErrorMessage.DeviceNotFound.message)
                }
                StreamRawPort(identifier)
            }
            InterfaceType.Usb -> DirectRawPort(context, identifier)
            else -> throw StarIO10ArgumentException(StarIO10ErrorMessage.NotSupportedInterface.message)
        }
        synchronized(opened) {
            if (opened.any { it.isSame(port) }) {
                throw StarIO10InUseException(StarIO10ErrorMessage.TheDeviceIsInUseByAnotherProcess.message)
            }
            port.open(timeout)
            opened.add(port)
        }
        return port
    }

    fun close(port: RawPort) {
        synchronized(opened) {
            opened.removeAll { it === port }
        }
        port.close()
    }
}

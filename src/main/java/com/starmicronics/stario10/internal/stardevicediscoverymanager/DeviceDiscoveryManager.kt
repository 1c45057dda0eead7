package com.starmicronics.stario10.internal.stardevicediscoverymanager

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarIO10NotFoundException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.printerinformation.StarNicInformation
import com.starmicronics.stario10.internal.util.TimeoutFlag
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketTimeoutException

/**
 * The Bluetooth devices known to the host: Classic devices are the paired ones; Bluetooth LE devices
 * are the paired ones that speak LE. LAN printers are found by their NIC's answer to Star's discovery
 * request (UDP port 22222): a 28-byte request ("STR_BCAST", "RQ1.0.0", its length), and a fixed-layout
 * answer ("STR_BCAST", "RS" version) that carries the NIC information.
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

        private const val DISCOVERY_PORT = 22222

        /** Where a LAN search goes: the system property "stario10.lan.discovery.address", else the broadcast address. */
        val searchAddress: String
            get() = System.getProperty("stario10.lan.discovery.address") ?: "255.255.255.255"

        private val request = cell("STR_BCAST", 16) + cell("RQ1.0.0", 8) + byteArrayOf(0, 28, 0, 0)

        private fun cell(text: String, size: Int) = text.toByteArray(Charsets.US_ASCII).copyOf(size)

        /** The NIC information of the first of these addresses to answer within timeout ms. */
        fun discover(addresses: List<String>, timeout: Int): StarNicInformation {
            var found: StarNicInformation? = null
            search(addresses, TimeoutFlag(timeout)) { found = it; false }
            return found ?: throw StarIO10NotFoundException(StarIO10ErrorMessage.DeviceNotFound.message)
        }

        /**
         * Sends the discovery request to each address and hands each answer to onFound until the time is up or
         * onFound gives false. A network that can't be reached ends the search.
         */
        fun search(addresses: List<String>, cancellationToken: TimeoutFlag, onFound: (StarNicInformation) -> Boolean) {
            try {
                DatagramSocket().use { socket ->
                    socket.broadcast = true
                    socket.soTimeout = 50
                    addresses.forEach { socket.send(DatagramPacket(request, request.size, InetAddress.getByName(it), DISCOVERY_PORT)) }
                    val buffer = ByteArray(1024)
                    while (!cancellationToken.isTimedOut) {
                        val packet = DatagramPacket(buffer, buffer.size)
                        try {
                            socket.receive(packet)
                        } catch (e: SocketTimeoutException) {
                            continue
                        }
                        val information = parseNicInformation(buffer.copyOf(packet.length)) ?: continue
                        if (!onFound(information)) return
                    }
                }
            } catch (e: IOException) {
                // no network to search
            }
        }

        /** The NIC information of a discovery answer; null for anything else. */
        fun parseNicInformation(data: ByteArray): StarNicInformation? {
            if (data.size < 0x12A || text(data, 0, 16) != "STR_BCAST" || !text(data, 0x10, 8).startsWith("RS")) return null
            fun address(offset: Int, size: Int) = (offset until offset + size).joinToString(".") { (data[it].toInt() and 0xff).toString() }
            return StarNicInformation(
                responseVersion = text(data, 0x10, 8),
                name = text(data, 0x22, 20),
                firmwareVersionMain = text(data, 0x36, 8),
                firmwareVersionBoot = text(data, 0x3E, 16),
                ipVersion = 4,
                macAddress = (0x4E until 0x54).joinToString(":") { "%02x".format(data[it]) },
                ipAddress = address(0x58, 4),
                ipAddressProtocol = text(data, 0x5C, 16),
                subnetMask = address(0x6C, 4),
                gateway = address(0x70, 4),
                deviceManufacture = text(data, 0x8C, 40),
                deviceCommandSet = text(data, 0xB4, 24),
                deviceModel = text(data, 0xCC, 68),
                deviceClass = text(data, 0x110, 26),
            )
        }

        /** The NUL-ended ASCII text of a cell. */
        private fun text(data: ByteArray, offset: Int, size: Int): String {
            val cell = data.copyOfRange(offset, offset + size)
            return String(cell, 0, cell.indexOf(0).takeIf { it >= 0 } ?: size, Charsets.US_ASCII)
        }
    }
}

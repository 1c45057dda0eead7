/*
 * Inspects the host's network interfaces in order to list its non-loopback IPv4 addresses and to
 * find the local IPv4 address on the same subnet as a given destination. resolveLocalAddress masks
 * both the interface address and the destination with that interface's prefix length through
 * applyPrefixMask, then compares the two results byte by byte. Socket failures give an empty list
 * or an empty string, and a failed name lookup also gives an empty string.
 */
package com.starmicronics.stario10.internal.util

import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.net.UnknownHostException

internal class NetworkUtils {
    companion object {
        fun getLocalIPv4Addresses(): List<InetAddress> {
            val addresses = mutableListOf<InetAddress>()
            try {
                val interfaces = NetworkInterface.getNetworkInterfaces()
                while (interfaces.hasMoreElements()) {
                    val networkInterface = interfaces.nextElement()
                    for (address in networkInterface.interfaceAddresses) {
                        // Loopback and non-IPv4 addresses are skipped, so a host with only
                        // loopback interfaces yields an empty list and hasLocalAddresses returns
                        // false.
                        if (address.address is Inet4Address && !address.address.isLoopbackAddress) {
                            addresses.add(address.address)
                        }
                    }
                }
            } catch (_: SocketException) {
            }
            return addresses
        }

        // Note: Requires IPv4 byteArray.
        fun applyPrefixMask(byteArray: ByteArray, prefixLength: Short): ByteArray {
            val build = ByteArray(byteArray.size)

            // The shift is done on a Long, and only the low 32 bits are read into the mask bytes.
            // Prefix 24 gives mask bytes FF FF FF 00, so the first three address bytes are kept
            // and the last becomes 0.
            var mask = (0xFFFFFFFFL shl (32 - prefixLength))
            val maskArray = ByteArray(4)
            maskArray[0] = ((mask and 0xFF000000L) ushr 24).toByte()
            maskArray[1] = ((mask and 0x00FF0000L) ushr 16).toByte()
            maskArray[2] = ((mask and 0x0000FF00L) ushr 8).toByte()
            maskArray[3] = (mask and 0x000000FFL).toByte()

            try {
                // If the input has more than four bytes, indexing maskArray past 4 throws, the
                // catch ends the loop, and the remaining output bytes stay zero.
                for (index in byteArray.indices) {
                    build[index] = (byteArray[index].toInt() and maskArray[index].toInt()).toByte()
                }
            } catch (_: IndexOutOfBoundsException) {
            }
            return build
        }

        // Returns the local address on the same subnet as the destination, or an empty string.
        fun resolveLocalAddress(destIpAddress: String): String {
            try {
                val interfaces = NetworkInterface.getNetworkInterfaces()
                while (interfaces.hasMoreElements()) {
                    val networkInterface = interfaces.nextElement()
                    for (address in networkInterface.interfaceAddresses) {
                        if (address.address !is Inet4Address) continue
                        val prefix = address.networkPrefixLength
                        val maskedLocalIpAddress = applyPrefixMask(
                            address.address.address,
                            prefix
                        )
                        val maskedDestIpAddress =
                            applyPrefixMask(InetAddress.getByName(destIpAddress).address, prefix)
                        if (maskedLocalIpAddress.contentEquals(maskedDestIpAddress)) {
                            // The first match in interface order wins, and hostAddress supplies
                            // the address as text.
                            return address.address.hostAddress ?: ""
                        }
                    }
                }
            } catch (exception: Exception) {
                // Only socket and unknown-host failures become an empty string; any other
                // exception is rethrown.
                when (exception) {
                    is SocketException, is UnknownHostException -> return ""
                    else -> throw exception
                }
            }
            return ""
        }

        fun hasLocalAddresses(): Boolean {
            return getLocalIPv4Addresses().isNotEmpty()
        }
    }
}

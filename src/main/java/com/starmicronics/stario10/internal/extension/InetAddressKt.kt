package com.starmicronics.stario10.internal.extension

import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface

// Subnet mask of the first IPv4 address on the interface that owns this address, built from its prefix length.
internal val InetAddress.subnetMask: String?
    get() {
        // first throws NoSuchElementException when the interface has no IPv4 address.
        val inetAddress = NetworkInterface.getByInetAddress(this).interfaceAddresses.first { it.address is Inet4Address }
        val subnetMask = 0xffffffffL shl (32 - inetAddress.networkPrefixLength)
        return InetAddress.getByAddress(
            byteArrayOf(
                (subnetMask and 0xff000000L shr 24).toByte(),
                (subnetMask and 0x00ff0000L shr 16).toByte(),
                (subnetMask and 0x0000ff00L shr 8).toByte(),
                (subnetMask and 0x000000ffL).toByte()
            )
        ).hostAddress
    }

/*
 * Builds the discovery request packet: the broadcast tag NULL-padded to 16 bytes, then the request
 * tag plus version string NULL-padded to 8 bytes, then four fixed bytes.
 */
package com.starmicronics.stario10.internal.command

import com.starmicronics.stario10.internal.util.AsciiControl

internal class BroadcastCommands {
    enum class Version(val value: String) {
        V1_0_0("1.0.0"),
        V4_0_0("4.0.0")
    }

    companion object {
        const val broadcastTag = "STR_BCAST"

        const val requestTag = "RQ"
        const val responseTag = "RS"

        fun buildBroadcastPacket(version: Version): List<Byte> {
            val packet = mutableListOf<Byte>()
            // Add "STR_BCAST" as ASCII
            packet.addAll(broadcastTag.toByteArray().toList())
            // Fill tag to 16 characters
            for (i in 0 until 16 - broadcastTag.length) {
                // The tag has 9 characters, so 7 NULLs follow. With either Version the whole
                // packet is 16 + 8 + 4 = 28 bytes.
                packet.add(AsciiControl.NULL.value)
            }

            // Add "RQ" + version as ASCII
            var tag = requestTag + version.value
            packet.addAll(tag.toByteArray().toList())
            // Fill tag to 8 characters
            for (i in 0 until 8 - tag.length) {
                // Both tags, such as "RQ4.0.0", are 7 characters, so one NULL is added. The loop
                // only pads and never truncates, so a tag of 8 or more characters gets no NULLs
                // and is kept whole.
                packet.add(AsciiControl.NULL.value)
            }

            // Trailing bytes
            packet.addAll(listOf(0x00, 0x1C, 100, 49).map { it.toByte() }.toList())

            return packet
        }
    }
}

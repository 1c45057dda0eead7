/*
 * Builds the byte sequences of the AT-style wireless LAN commands sent to the device. Each is an
 * ASCII command prefix, an optional argument and a trailing CR. Only the text arguments, the
 * password and the SSID, are encoded as UTF-8; every prefix is US-ASCII. The parsers in the
 * commandparser package take their command bytes from these builders.
 */
package com.starmicronics.stario10.internal.wlansetting.command

import com.starmicronics.stario10.internal.util.AsciiControl
import com.starmicronics.stario10.wlansetting.WLanMode
import com.starmicronics.stario10.wlansetting.WLanSecurityType

internal class WLanCommand {
    internal class Builder {
        companion object {
            fun buildAtw(): List<Byte> {
                return "ATW".toByteArray(Charsets.US_ASCII).toList() +
                        AsciiControl.CR.value
            }

            fun buildInit(): List<Byte> {
                return "ATWINSPECT".toByteArray(Charsets.US_ASCII).toList() +
                        AsciiControl.CR.value
            }

            /**
             * Appends securityType.value directly after the prefix, so the argument is whatever
             * that value holds and not the text of the type's name.
             */
            fun buildSecurity(securityType: WLanSecurityType): List<Byte> {
                return "ATWSEC=".toByteArray(Charsets.US_ASCII).toList() +
                        securityType.value +
                        AsciiControl.CR.value
            }

            /**
             * The password is sent as raw UTF-8 with no quoting or escaping; for example, "abc"
             * gives ATWPSK=abc followed by CR.
             */
            fun buildPassword(password: String): List<Byte> {
                return "ATWPSK=".toByteArray(Charsets.US_ASCII).toList() +
                        password.toByteArray(Charsets.UTF_8).toList() +
                        AsciiControl.CR.value
            }

            /**
             * targetMode.value is narrowed to one byte with toByte(), so only its low eight bits
             * reach the device.
             */
            fun buildMode(targetMode: WLanMode): List<Byte> {
                return "ATWPROF=".toByteArray(Charsets.US_ASCII).toList() +
                        listOf(targetMode.value.toByte()) +
                        AsciiControl.CR.value
            }

            /**
             * For the SSID "Shop" the result is the bytes of ATWSSID=Shop followed by CR; each
             * multi-byte UTF-8 character adds more than one byte.
             */
            fun buildSsid(ssid: String): List<Byte> {
                return "ATWSSID=".toByteArray(Charsets.US_ASCII).toList() +
                        ssid.toByteArray(Charsets.UTF_8).toList() +
                        AsciiControl.CR.value
            }

            /**
             * The '?' suffix marks the query forms; SecurityParser and SsidParser send these and
             * read the "key = value" reply.
             */
            fun buildSecurityQuery(): List<Byte> {
                return "ATWSEC?".toByteArray(Charsets.US_ASCII).toList() +
                        AsciiControl.CR.value
            }

            fun buildSsidQuery(): List<Byte> {
                return "ATWSSID?".toByteArray(Charsets.US_ASCII).toList() +
                        AsciiControl.CR.value
            }

            /**
             * The argument is the ASCII character '1' (byte 0x31), not the number 1.
             */
            fun buildApply(): List<Byte> {
                return "ATWSET=".toByteArray(Charsets.US_ASCII).toList() +
                        listOf('1'.code.toByte()) +
                        AsciiControl.CR.value
            }

            fun buildStart(): List<Byte> {
                return "ATWS".toByteArray(Charsets.US_ASCII).toList() +
                        AsciiControl.CR.value
            }
        }
    }
}

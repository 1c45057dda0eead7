/*
 * Builds the byte sequences for password and configuration setting requests. Each is an ESC GS (
 * header, a selector byte, a length from DataFormatter.encodeInt32, a sub-command character and a
 * payload, returned as a new list.
 */
package com.starmicronics.stario10.internal.command

import com.starmicronics.stario10.internal.util.AsciiControl
import com.starmicronics.stario10.internal.util.DataFormatter

internal class PasswordCommands {
    internal class PasswordCommandBuilder {
        companion object PasswordCommandFactory {
            fun buildPasswordCommand(area: SettingArea, password: String?): List<Byte> {
                val command = mutableListOf<Byte>(
                    AsciiControl.ESC.value,
                    AsciiControl.GS.value,
                    '('.code.toByte(),
                    area.code,
                )
                // A null password and an empty password both give no payload bytes.
                // String.toByteArray uses UTF-8, so the length counts bytes, not characters.
                val passwordBytes = password?.toByteArray()?.asList() ?: emptyList()

                command += if (passwordBytes.isNotEmpty()) {
                    val passwordLen = passwordBytes.size
                    // The length counts the '1' sub-command plus the password, e.g. "abc" gives
                    // length 4 followed by '1', 'a', 'b', 'c'.
                    DataFormatter.encodeInt32(passwordLen + 1) + mutableListOf('1'.code.toByte()) + passwordBytes
                } else {
                    DataFormatter.encodeInt32(1) + mutableListOf('1'.code.toByte())
                }

                return command
            }

            fun buildConfigCommand(starConfig: String): List<Byte> {
                val bytes = starConfig.toByteArray().asList()
                val len = bytes.size
                val command = mutableListOf<Byte>(
                    AsciiControl.ESC.value,
                    AsciiControl.GS.value,
                    '('.code.toByte(),
                    '#'.code.toByte()
                )
                // The length is the payload size plus one for the '0' byte. The selector here is
                // always '#', the same byte as SettingArea.User.
                command += DataFormatter.encodeInt32(len + 1)
                command.add('0'.code.toByte())
                command += bytes

                return command
            }
        }
    }
}

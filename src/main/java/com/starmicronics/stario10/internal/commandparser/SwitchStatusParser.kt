/*
 * Parses a switch reply to set the enabled flag. It scans for ESC GS ] F 1 and reads the byte 11
 * positions after the start of the match. fileBytes holds the request that FileCommands.encodeFile
 * builds at construction; parse does not use it.
 */
package com.starmicronics.stario10.internal.commandparser

import com.starmicronics.stario10.internal.command.FileCommands
import com.starmicronics.stario10.internal.util.AsciiControl

internal class SwitchStatusParser(
    fileName: String,
    fileByteArray: ByteArray
) {
    var fileBytes: ByteArray
    /**
     * Starts true and keeps its last value when a reply is Incomplete or a Failure.
     */
    var enabled = true

    init {
        fileBytes = FileCommands.Commands.encodeFile(fileName, fileByteArray)
    }

    fun parse(data: List<Byte>, length: Int): ParseResult {
        if (length < 12) {
            return ParseResult(ParseStatus.Incomplete)
        }

        for (i in 0 until length - 11) {
            if (length < i + 12) {
                return ParseResult(ParseStatus.Incomplete)
            }

            val command = data.subList(i, i + 5)

            if (command[0] == AsciiControl.ESC.value &&
                command[1] == AsciiControl.GS.value &&
                command[2] == ']'.code.toByte() &&
                command[3] == 'F'.code.toByte() &&
                command[4] == '1'.code.toByte()
            ) {
                if (length < i + 12) {
                    return ParseResult(ParseStatus.Incomplete)
                }

                // The bytes between the five-byte match and this value are not checked, and a
                // match at i = 3 needs 15 bytes. 0x00 clears enabled, 0x01 sets it and any other
                // value fails.
                val value = data[i + 11]

                if (value == 0x00.toByte()) {
                    enabled = false
                    return ParseResult(ParseStatus.Success)
                } else if (value == 0x01.toByte()) {
                    enabled = true
                    return ParseResult(ParseStatus.Success)
                } else {
                    return ParseResult(ParseStatus.Failure)
                }
            }
        }

        return ParseResult(ParseStatus.Incomplete)
    }
}

package com.starmicronics.stario10.internal.commandparser

import com.starmicronics.stario10.internal.command.ImageDataCommands
import com.starmicronics.stario10.internal.util.AsciiControl
import com.starmicronics.stario10.internal.util.DataFormatter

internal class SequenceMatcher(val requestCommand: List<Byte>) : ResponseParser {
    var matched = false
    override val command: List<Byte> = ImageDataCommands.Commands.wrapCommand(requestCommand)

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        // The scan stops 8 bytes before length, so input shorter than 8 bytes always yields
        // Incomplete.
        for (i in 0..length - 8) {
            if (data[i] == AsciiControl.ESC.value
                && data[i + 1] == AsciiControl.GS.value
                && data[i + 2] == '('.code.toByte()
                && data[i + 3] == 'I'.code.toByte()
                && data[i + 6] == Char(127).code.toByte()
            ) {
                // read wrapped command length
                val commandLen = DataFormatter.decodeInt16(listOf<Byte>(data[i + 4], data[i + 5]))
                if (commandLen < requestCommand.size + 3) {
                    // shorter than the request command plus 3 overhead bytes
                    return ParseResult(ParseStatus.Incomplete)
                }

                // if (length - i - 5) < commandLen is true,
                // then the data does not have sufficient length.
                if (length - i - 5 < commandLen) {
                    return ParseResult(ParseStatus.Incomplete)
                }

                // A header whose body differs from the request does not end the search; scanning
                // continues at the next offset. For example, a 2-byte request needs a commandLen
                // of at least 5 and, at i = 0, at least 10 bytes of data.
                val body = data.subList(i + 7, i + 7 + requestCommand.size)
                if (body == requestCommand) {
                    matched = data[i + 7 + requestCommand.size] != Char(0).code.toByte()
                        && data[i + 7 + requestCommand.size] != Char(0xFF).code.toByte()
                    return ParseResult(ParseStatus.Success)
                }
            }
        }

        return ParseResult(ParseStatus.Incomplete)
    }
}

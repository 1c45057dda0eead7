package com.starmicronics.stario10.internal.commandparser

import com.starmicronics.stario10.internal.util.AsciiControl
import com.starmicronics.stario10.internal.util.DataFormatter

/**
 * A reply framed like the request that asks for it: ESC GS ( and the request's fourth byte, a
 * 4-byte length (low byte first), then that many payload bytes, the first echoing the request's
 * subcommand.
 */
internal abstract class FramedResponseParser(final override val command: List<Byte>) : ResponseParser {
    protected abstract fun accept(payload: List<Byte>): Boolean

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        for (i in 0..length - 8) {
            if (data[i] == AsciiControl.ESC.value && data[i + 1] == AsciiControl.GS.value &&
                data[i + 2] == '('.code.toByte() && data[i + 3] == command[3]
            ) {
                val payloadLength = DataFormatter.decodeInt32(data.subList(i + 4, i + 8))
                if (length < i + 8 + payloadLength) {
                    return ParseResult(ParseStatus.Incomplete)
                }
                val payload = data.subList(i + 8, i + 8 + payloadLength)
                if (payload.isEmpty() || payload[0] != command[8] || !accept(payload)) {
                    return ParseResult(ParseStatus.Failure)
                }
                return ParseResult(ParseStatus.Success)
            }
        }
        return ParseResult(ParseStatus.Incomplete)
    }
}

/** The reply to a spool job: the job id, 2 bytes low first. */
internal class SpoolJobResponseParser(command: List<Byte>) : FramedResponseParser(command) {
    var jobId = 0

    override fun accept(payload: List<Byte>): Boolean {
        if (payload.size < 3) return false
        jobId = payload[1].toUByte().toInt() + payload[2].toUByte().toInt() * 256
        return true
    }
}

/**
 * The reply to a Star Configuration request: for a store, result 0 when applied at once and 1
 * when accepted to apply after a restart; for a read, the configuration text.
 */
internal class ConfigurationResponseParser(command: List<Byte>) : FramedResponseParser(command) {
    var result = 0
    var content = ""

    override fun accept(payload: List<Byte>): Boolean {
        result = payload.getOrNull(1)?.toInt() ?: 0
        content = String(payload.drop(1).toByteArray(), Charsets.UTF_8)
        return true
    }
}

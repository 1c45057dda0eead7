/*
 * Parses a reply stream that can hold spool status replies mixed with a printer status reply.
 * parse first cuts every complete spool reply out of a copy of the data, which updates the shared
 * spoolParser's job count and job list. It then hands the remaining bytes to statusParser.
 * buildStatus combines the two results after parsing.
 */
package com.starmicronics.stario10.internal.commandparser

import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.command.SettingCommands

internal class CompositeParser : ResponseParser {
    val statusParser = StatusResponseParser(SettingCommands.AsbNsbCommands.getAckCommand())
    val spoolParser = SpoolStatusParser(0)

    override val command: List<Byte> = statusParser.command

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        var length = length
        var remaining = data

        var parseResult = ParseResult(ParseStatus.Incomplete)

        // Each successful spool parse removes its half-open range and shrinks length. For example,
        // a reply at 5..17 in 20 bytes leaves 8 bytes. The loop ends at the first result that is
        // not Success.
        while (true) {
            val spoolParseResult = spoolParser.parse(remaining, length)

            if (spoolParseResult.status == ParseStatus.Success) {
                val subTemp = mutableListOf<Byte>()
                subTemp.addAll(remaining)
                val lower = spoolParseResult.range!!.getLower()
                val upper = spoolParseResult.range!!.getUpper()
                subTemp.subList(lower, upper).clear()
                length -= upper - lower
                remaining = subTemp
            } else {
                break
            }
        }

        // The status parser is retried at each start offset so that leading bytes are skipped. If
        // every offset fails, Incomplete is returned. When no bytes remain, the initial Incomplete
        // is returned.
        if (length > 0) {
            for (i in 0 until length) {
                val subData: List<Byte> = remaining.toByteArray().copyOfRange(i, remaining.size).asList()
                parseResult = statusParser.parse(subData, length - i)

                if (parseResult.status != ParseStatus.Failure) {
                    break
                }
            }

            if (parseResult.status == ParseStatus.Failure) {
                return ParseResult(ParseStatus.Incomplete)
            }
        }

        return parseResult
    }

    fun buildStatus(): StarPrinterStatus {
        val status = statusParser.buildStatus()

        // Any exception while copying the job count is swallowed, so the printer status is still
        // returned.
        try {
            status.detailInternal.jobCount = spoolParser.jobCount
        } catch (e: Exception) {
            // do nothing
        }

        return status
    }
}

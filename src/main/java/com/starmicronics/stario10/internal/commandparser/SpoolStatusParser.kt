/*
 * Parses the reply to the spool status request built by SpoolCommands.buildBufferSize and keeps
 * the results in mutable fields. A reply is ESC GS ( space, a four-byte length decoded by
 * DataFormatter.decodeInt32 and a payload that starts with '2', a two-byte job count and a flag
 * byte. On success, the Range is the half-open span of the whole reply, which CompositeParser cuts
 * out of the stream. parse appends to jobs and never clears it.
 */
package com.starmicronics.stario10.internal.commandparser

import android.util.Range
import com.starmicronics.stario10.StarSpoolJobSettings
import com.starmicronics.stario10.StarSpoolJobStatus
import com.starmicronics.stario10.internal.command.SpoolCommands
import com.starmicronics.stario10.internal.spooler.SpoolJobAdditionalInfo
import com.starmicronics.stario10.internal.spooler.SpoolJobMapper
import com.starmicronics.stario10.internal.util.AsciiControl
import com.starmicronics.stario10.internal.util.DataFormatter

internal class SpoolStatusParser(size: Int) : ResponseParser {
    var buffer: List<Byte>
    var jobCount = 0
    var complete = false
    val jobs = mutableListOf<StarSpoolJobStatus>()

    /**
     * The size argument only shapes the request, and the builder caps values above 2000.
     */
    init {
        buffer = SpoolCommands.SpoolCommandBuilder.buildBufferSize(size)
    }

    override val command: List<Byte>
        get() {
            return buffer
        }

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        // Eight bytes, the header plus the length field, are the minimum needed before anything
        // can be decided.
        if (length < 8) {
            return ParseResult(ParseStatus.Incomplete)
        }

        for (i in 0 until length - 3) {
            if (length < i + 4) {
                return ParseResult(ParseStatus.Incomplete)
            }

            val header = data.subList(i, i + 4)

            if (header[0] == AsciiControl.ESC.value &&
                header[1] == AsciiControl.GS.value &&
                header[2] == '('.code.toByte() &&
                header[3] == ' '.code.toByte()
            ) {
                if (length < i + 8) {
                    return ParseResult(ParseStatus.Incomplete)
                }

                val command = data.subList(i + 4, i + 8)
                val commandLen = DataFormatter.decodeInt32(command)

                // A payload shorter than 4 bytes cannot hold the '2', the job count and the flag,
                // so it is rejected rather than waited for.
                if (commandLen < 4) {
                    return ParseResult(ParseStatus.Failure)
                }

                // Waits until the header, the length field and the whole payload have arrived;
                // e.g. commandLen 4 at i = 2 needs 14 bytes.
                if (length < i + commandLen + 8) {
                    return ParseResult(ParseStatus.Incomplete)
                }

                val commandData = data.subList(i + 8, i + 8 + commandLen)

                if (commandData[0] != '2'.code.toByte()) {
                    return ParseResult(ParseStatus.Failure)
                }

                // The job count is read low byte first, e.g. bytes 3 and 0 give 3. It is stored
                // even if record parsing fails later.
                jobCount = commandData[1].toUByte().toInt() + commandData[2].toUByte().toInt() * 256
                val jobComplete = commandData[3].toUByte().toInt()

                // Flag 0x00 means job records follow. Any other value sets complete to false and
                // returns Success without reading records.
                if (jobComplete == 0x00) {
                    complete = true

                    if (jobCount == 0) {
                        return ParseResult(ParseStatus.Success, Range(i, i + 8 + commandLen))
                    }

                    // parsing jobs
                    var dataPos = 4
                    var jobPos = 0

                    while (jobPos < jobCount) {
                        // Each record has 13 fixed bytes: id (2, low first), state (1), elapsed
                        // time (4), received interface (1), retry flag (1), timeout (2) and string
                        // length (2), followed by that many bytes of additional info.
                        if (dataPos + 13 > commandData.size) {
                            return ParseResult(ParseStatus.Failure)
                        }

                        val job = StarSpoolJobStatus()

                        job.jobId = commandData[dataPos].toUByte().toInt() +
                                commandData[dataPos + 1].toUByte().toInt() * 256

                        job.jobState = SpoolJobMapper.toSpoolJobState(commandData[dataPos + 2].toUByte().toInt())

                        // elapsed time
                        val timeout = DataFormatter.decodeInt32(
                            commandData.subList(
                                dataPos + 3,
                                dataPos + 7
                            )
                        )
                        job.elapsedTime = timeout

                        job.jobReceivedInterface =
                            SpoolJobMapper.toReceivedInterface(commandData[dataPos + 7].toUByte().toInt())

                        val retryEnabled = commandData[dataPos + 8] == 0x01.toByte()
                        val jobTimeout = commandData[dataPos + 9].toUByte().toInt() + commandData[dataPos + 10].toUByte().toInt() * 256
                        val nString = commandData[dataPos + 11].toUByte().toInt() + commandData[dataPos + 12].toUByte().toInt() * 256
                        // Records already added to jobs stay there when a later record is
                        // truncated and Failure is returned.
                        if (dataPos + 13 + nString > commandData.size) {
                            return ParseResult(ParseStatus.Failure)
                        }
                        val spoolJobAdditionalInfoBytes = commandData.subList(dataPos + 13, dataPos + 13 + nString).toByteArray()
                        // Decoded with the platform default charset before
                        // SpoolJobAdditionalInfo.parse reads the note, app and host fields.
                        val spoolJobAdditionalInfoString = String(spoolJobAdditionalInfoBytes)
                        val spoolJobAdditionalInfo = SpoolJobAdditionalInfo.parse(spoolJobAdditionalInfoString)

                        job.jobSettings = StarSpoolJobSettings(
                            retryEnabled, jobTimeout, spoolJobAdditionalInfo.note
                        )
                        job.appInfo = spoolJobAdditionalInfo.appInfo
                        job.hostModel = spoolJobAdditionalInfo.hostModel
                        job.hostOS = spoolJobAdditionalInfo.hostOS
                        job.hostIpAddress = spoolJobAdditionalInfo.hostIP

                        jobs.add(job)
                        // The next record starts after the fixed part and the string, e.g. nString
                        // 10 moves dataPos forward by 23.
                        jobPos++
                        dataPos += 13 + nString
                    }

                    return ParseResult(ParseStatus.Success, Range(i, i + 8 + commandLen))
                } else {
                    complete = false
                }

                return ParseResult(ParseStatus.Success, Range(i, i + 8 + commandLen))
            }
        }

        return ParseResult(ParseStatus.Incomplete)
    }
}

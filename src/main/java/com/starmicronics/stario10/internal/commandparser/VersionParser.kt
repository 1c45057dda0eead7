/*
 * Reads the firmware version string from the reply to the extended-mode request and derives the
 * printer model and a command model name from it. parse looks for ESC # * , followed by text that
 * ends in LF NUL, then asks EmulationSpec.infoForFirmware for the model. On success it stores both
 * results in modelInfo and commandModelName.
 */
package com.starmicronics.stario10.internal.commandparser

import android.util.Range
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.command.ModeCommands
import com.starmicronics.stario10.internal.printerinformation.ModelDetectionInformation
import com.starmicronics.stario10.internal.printerspec.EmulationSpec
import com.starmicronics.stario10.internal.printerspec.infoForFirmware
import com.starmicronics.stario10.internal.util.AsciiControl

internal class VersionParser : ResponseParser {
    override val command: List<Byte> = ModeCommands.ExtendedModeCommands.getExtendedModeCommand()

    var modelInfo: ModelDetectionInformation? = null
    var commandModelName: String? = null

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        if (length < 6) {
            return ParseResult(ParseStatus.Incomplete)
        }

        var version: String? = null
        var start = 0
        var end = 0

        // If a header is found but its LF NUL terminator has not arrived, scanning continues at
        // later offsets and ends as Incomplete.
        for (i in 0..length - 6) {
            if (data[i] == AsciiControl.ESC.value
                && data[i + 1] == '#'.code.toByte()
                && data[i + 2] == '*'.code.toByte()
                && data[i + 3] == ','.code.toByte()
            ) {
                start = i + 4
                for (j in start until length) {
                    if (data[j - 1] == AsciiControl.LF.value
                        && data[j] == AsciiControl.NULL.value
                    ) {
                        // The version excludes the LF, and end is the last version byte. For
                        // example, a header at 0 with LF at 9 gives version bytes 4..8 and a range
                        // of 0..11.
                        end = j - 2
                        version = String(data.toByteArray().copyOfRange(start, j - 1), Charsets.US_ASCII)
                        break
                    }
                }
            }

            if (version != null) {
                break
            }
        }

        if (version == null) {
            return ParseResult(ParseStatus.Incomplete)
        }

        val modelInfo = EmulationSpec.infoForFirmware(version)
        val commandModelName: String?

        if (modelInfo.model == StarPrinterModel.SP700) {
            // For SP700 the first two characters are dropped, then a leading J1, T1 or KR, e.g.
            // "ABJ1xyz" becomes "xyz".
            var kernelVersion = version.substring(2)

            if (kernelVersion.startsWith("J1")
                || kernelVersion.startsWith("T1")
                || kernelVersion.startsWith("KR")
            ) {
                kernelVersion = kernelVersion.substring(2)
            }

            commandModelName = kernelVersion
        } else {
            // Other models take the text after a single "Ver", e.g. "X Ver1.0" gives "1.0". No
            // occurrence, or more than one, gives null.
            val versionParts = version.split(VERSION_TAG)

            commandModelName = if (versionParts.size == 2) {
                versionParts[1]
            } else {
                null
            }
        }

        // An Unknown model or a missing name gives Failure even though a full version string was
        // read.
        if (modelInfo.model != StarPrinterModel.Unknown && commandModelName != null) {
            this.modelInfo = modelInfo
            this.commandModelName = commandModelName
            // range covers the ESC # * , header up to the terminating NUL
            return ParseResult(ParseStatus.Success, Range(start - 4, end + 3))
        }

        return ParseResult(ParseStatus.Failure)
    }

    companion object VersionParserCompanion {
        const val VERSION_TAG = "Ver"
    }
}

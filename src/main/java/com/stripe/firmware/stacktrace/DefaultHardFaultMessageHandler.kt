/*
 * Parses a hex hard-fault message into a FirmwareStackTrace. The message is split into four
 * 8-character words, read in order as crash ID, CFSR and two call-stack addresses. Empty input and
 * three fixed 32-character patterns mean there is no fault, and they return null without logging.
 * Input of the wrong length, or input that cannot be parsed, is logged with its raw hex and also
 * yields null.
 */
package com.stripe.firmware.stacktrace

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

class DefaultHardFaultMessageHandler(
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : HardFaultMessageHandler {

    private fun logError(hex: String) {
        logger.e("Failed to parse stackTrace:$hex")
    }

    override fun mapHexToFirmwareStackTrace(
        firmwareVersion: String,
        hex: String,
    ): FirmwareStackTrace? {
        // These sentinel values are compared exactly, so the comparison is case-sensitive to
        // uppercase F.
        if (hex.isEmpty() || hex == "F".repeat(32) || hex == "0".repeat(32) || hex == "0000000000000000FFFFFFFFFFFFFFFF") {
            return null
        }

        // The message must be four 8-character hex words
        if (hex.length != 32) {
            logError(hex)
            return null
        }

        return try {
            // A 32-character string always yields four 8-character chunks, so indices 0 to 3
            // exist. For example, a first chunk of "0000002A" gives a crashID of 42, and the chunk
            // itself is kept as crashIDHex.
            val values = hex.chunked(8)
            FirmwareStackTrace(
                firmwareVersion = firmwareVersion,
                crashIDHex = values[0],
                crashID = values[0].hexToLong(),
                cfsr = values[1].hexToLong(),
                addr0 = values[2].hexToLong(),
                addr1 = values[3].hexToLong(),
            )
        } catch (e: Throwable) {
            // This is reached when a chunk contains non-hex characters and hexToLong throws.
            logError(hex)
            null
        }
    }

    companion object
}

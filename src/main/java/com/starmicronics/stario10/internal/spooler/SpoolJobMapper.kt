/*
 * Translates integer codes into the public spool job enums. Each function is a single when lookup
 * in which any unlisted code falls to Unknown instead of throwing.
 */
package com.starmicronics.stario10.internal.spooler

import com.starmicronics.stario10.SpoolJobReceivedInterface
import com.starmicronics.stario10.SpoolJobState

// Converters for spool job interface and state enums.
class SpoolJobMapper {
    companion object Converter {
        /**
         * Only 0–4 and 10–12 are recognized. For example, 7 is not listed and returns
         * SpoolJobReceivedInterface.Unknown.
         */
        fun toReceivedInterface(value: Int): SpoolJobReceivedInterface {
            return when (value) {
                0 -> { SpoolJobReceivedInterface.UsbPrinterClass }
                1 -> { SpoolJobReceivedInterface.UsbAOA }
                2 -> { SpoolJobReceivedInterface.UsbiAP }
                3 -> { SpoolJobReceivedInterface.Bluetooth }
                4 -> { SpoolJobReceivedInterface.Lan }
                10 -> { SpoolJobReceivedInterface.CloudPRNT }
                11 -> { SpoolJobReceivedInterface.WebPRNT }
                12 -> { SpoolJobReceivedInterface.SMCS }
                else -> { SpoolJobReceivedInterface.Unknown }
            }
        }

        /**
         * Code 0 and every code outside 1–9 both return SpoolJobState.Unknown, so a caller cannot
         * tell an explicit 0 from an unrecognized value.
         */
        fun toSpoolJobState(value: Int): SpoolJobState {
            return when (value) {
                0 -> { SpoolJobState.Unknown}
                1 -> { SpoolJobState.Accepted }
                2 -> { SpoolJobState.PrintFailedByTimeoutBeforePrinting }
                3 -> { SpoolJobState.Printing }
                4 -> { SpoolJobState.WaitingPaperTaken }
                5 -> { SpoolJobState.WaitingPrinterReady }
                6 -> { SpoolJobState.PrintSucceeded }
                7 -> { SpoolJobState.PrintFailedByPrinterError }
                8 -> { SpoolJobState.PrintFailedByTimeout }
                9 -> { SpoolJobState.PrintFailedByPowerOff }
                else -> { SpoolJobState.Unknown }
            }
        }
    }
}

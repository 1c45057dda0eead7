/*
 * Exposes a connection's model-detection information, its raw port and its emulation, and lets
 * callers set a timeout as an Int.
 */
package com.starmicronics.stario10.internal.printerspec

import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.internal.printerinformation.ModelDetectionInformation
import com.starmicronics.stario10.internal.rawport.RawPort

internal interface PrinterConnection {
    val printerInformation: ModelDetectionInformation

    fun setTimeout(timeout: Int)

    fun getRawPort(): RawPort

    fun getEmulation(): StarPrinterEmulation
}

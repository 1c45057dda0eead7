package com.starmicronics.stario10.internal.printerspec

import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.internal.printerinformation.ModelDetectionInformation

/**
 * Tells the model and emulation of the printer behind an open raw port. setTimeout gives the time
 * the detection may take; reading printerInformation runs it, and emulation is read after it.
 */
internal interface PrinterSpec {
    val printerInformation: ModelDetectionInformation
    val emulation: StarPrinterEmulation

    fun setTimeout(timeout: Int)
}

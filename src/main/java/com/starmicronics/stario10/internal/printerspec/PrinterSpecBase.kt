/*
 * Detects the model lazily, once. A timeout set after the first read of printerInformation has no
 * effect.
 */
package com.starmicronics.stario10.internal.printerspec

import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.printerinformation.ModelDetectionInformation
import com.starmicronics.stario10.internal.rawport.RawPort

/**
 * Runs refreshPrinterInfo once, on the first read of printerInformation, within the time set by
 * setTimeout. refreshPrinterInfo sets info and emulation.
 */
internal abstract class PrinterSpecBase(port: RawPort) : PrinterSpec {
    abstract val rawPort: RawPort

    var info = ModelDetectionInformation(StarPrinterModel.Unknown)
    override var emulation = StarPrinterEmulation.Unknown

    private var timeout = 0
    private var refreshed = false

    abstract fun refreshPrinterInfo(timeout: Int)

    override fun setTimeout(timeout: Int) {
        this.timeout = timeout
    }

    override val printerInformation: ModelDetectionInformation
        get() {
            if (!refreshed) {
                // The flag is set before the call, so a refresh that throws is never retried, and
                // later reads return whatever info holds.
                refreshed = true
                refreshPrinterInfo(timeout)
            }
            return info
        }
}

package com.starmicronics.stario10.internal.printerspec

import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.commandparser.VersionParser
import com.starmicronics.stario10.internal.printerinformation.ModelDetectionInformation
import com.starmicronics.stario10.internal.rawport.RawPort
import com.starmicronics.stario10.internal.util.CommandExecutor

/**
 * Detects the model by asking the printer its firmware name (ESC # * LF NUL) and matching it in
 * the spec table.
 */
internal class FirmwarePrinterSpec(port: RawPort) : PrinterSpecBase(port) {
    override val rawPort: RawPort = port

    override fun refreshPrinterInfo(timeout: Int) {
        val parser = VersionParser()
        CommandExecutor.execute(rawPort, parser, timeout)
        info = parser.modelInfo ?: ModelDetectionInformation(StarPrinterModel.Unknown)
        emulation = getEmulation(info.model)
    }
}

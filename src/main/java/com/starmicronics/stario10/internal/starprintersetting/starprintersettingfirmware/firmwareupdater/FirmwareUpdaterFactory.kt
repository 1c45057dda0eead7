/*
 * Picks a firmware updater for a printer model by looking up its update capability:
 * FlaggedFirmwareUpdater when the spec says the bootloader can be updated, DefaultFirmwareUpdater
 * otherwise.
 */
package com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware.firmwareupdater

import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.printercontrol.PrinterSession
import com.starmicronics.stario10.internal.printerport.PrinterPort
import com.starmicronics.stario10.internal.printerspec.getFirmwareUpdateCapability

internal class FirmwareUpdaterFactory {
  companion object {
    fun create(port: PrinterPort, model: StarPrinterModel, printerControl: PrinterSession): FirmwareUpdater {
      val spec = getFirmwareUpdateCapability(model)
      // Models without a known spec use the default updater
      if (spec != null && spec.canUpdateBootloader) {
        return FlaggedFirmwareUpdater(port, printerControl)
      }
      return DefaultFirmwareUpdater(port, printerControl)
    }
  }
}

/*
 * Base class that stores the port and printer session shared by updaters; it adds nothing to the
 * FirmwareUpdater contract itself.
 */
package com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware.firmwareupdater

import com.starmicronics.stario10.internal.printercontrol.PrinterSession
import com.starmicronics.stario10.internal.printerport.PrinterPort

internal abstract class AbstractFirmwareUpdater(
  open val port: PrinterPort,
  open val printerControl: PrinterSession,
) : FirmwareUpdater

/*
 * Exposes the printer's optional settings, and firmware is the only one so far. The firmware
 * object is built once, when this class is constructed, from the shared port, session, context,
 * scope and mutex. Any Exception thrown during that construction is swallowed and leaves firmware
 * null. existsAvailableFunction then reports false.
 */
package com.starmicronics.stario10

import android.content.Context

import com.starmicronics.stario10.internal.printercontrol.PrinterSession
import com.starmicronics.stario10.internal.printerport.PrinterPort

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

/**
* Setting of StarPrinter.
* */
class StarPrinterSetting internal constructor(
    port: PrinterPort,
    information: StarPrinterInformation,
    printerControl: PrinterSession,
    context: Context,
    scope: CoroutineScope,
    mutex: Mutex,
) {
    val firmware: StarPrinterSettingFirmware? = try {
        StarPrinterSettingFirmware(port, information, printerControl, context, scope, mutex)
    } catch (e: Exception) {
        null
    }

    internal fun existsAvailableFunction(): Boolean = firmware != null
}

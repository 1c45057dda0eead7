package com.starmicronics.stario10.internal.monitor

import com.starmicronics.stario10.DisplayDelegate
import com.starmicronics.stario10.DrawerDelegate
import com.starmicronics.stario10.InputDeviceDelegate
import com.starmicronics.stario10.PrinterDelegate
import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.printerport.PrinterPort

/**
 * Watches an open printer and tells its delegates about changes. setDelegates takes the printer,
 * drawer, display and input device delegates, in any order, nulls skipped.
 */
internal interface PrinterMonitor {
    var printerPort: PrinterPort?
    var listener: PrinterMonitorListener?

    fun setDelegates(delegates: List<Any?>)
    fun setPrinterDelegate(delegate: PrinterDelegate?)
    fun setDrawerDelegate(delegate: DrawerDelegate?)
    fun setInputDeviceDelegate(delegate: InputDeviceDelegate?)
    fun setDisplayDelegate(delegate: DisplayDelegate?)
    fun setModel(model: StarPrinterModel)
    fun start()
    fun stop()
}

/** Hears that the watch lost the printer. */
internal interface PrinterMonitorListener {
    fun onCommunicationError(exception: StarIO10Exception)
}

/*
 * Picks the monitor for each kind of device delegate, returning null when there is no delegate or
 * the model lacks the feature. Callers can then treat a null result as nothing to monitor.
 */
package com.starmicronics.stario10.internal.monitor

import com.starmicronics.stario10.DisplayDelegate
import com.starmicronics.stario10.DrawerDelegate
import com.starmicronics.stario10.InputDeviceDelegate
import com.starmicronics.stario10.PrinterDelegate
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.printerspec.isDisplaySupported
import com.starmicronics.stario10.internal.printerspec.isInputDeviceSupported

class MonitorFactory {
    companion object Factory2 {
        /**
         * A null delegate gives null; otherwise a new monitor is built on every call.
         */
        fun forPrinter(delegate: PrinterDelegate?): PrinterMonitor2? {
            return delegate?.let {
                PrinterStatusMonitor(it)
            }
        }

        fun forDrawer(delegate: DrawerDelegate?): PrinterMonitor2? {
            return delegate?.let {
                DrawerMonitor(it)
            }
        }

        fun forInputDevice(delegate: InputDeviceDelegate?, model: StarPrinterModel): PrinterMonitor2? {
            // Needs both a non-null delegate and a model that supports input devices; if either is
            // missing the result is null.
            return delegate?.takeIf { isInputDeviceSupported(model) }
                    ?.let { InputDeviceMonitor(it) }
        }

        fun forDisplay(delegate: DisplayDelegate?, model: StarPrinterModel): PrinterMonitor2? {
            return delegate?.takeIf { isDisplaySupported(model) }
                    ?.let { DisplayMonitor(it) }
        }
    }
}

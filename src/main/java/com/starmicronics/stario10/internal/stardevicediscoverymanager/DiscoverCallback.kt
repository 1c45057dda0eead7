package com.starmicronics.stario10.internal.stardevicediscoverymanager

import com.starmicronics.stario10.StarDeviceDiscoveryManager
import com.starmicronics.stario10.StarPrinter

/**
 * Hands the printers one manager finds to the combined discovery, and takes the manager off the
 * running list when it finishes.
 */
internal class DiscoverCallback(
    private val callback: StarDeviceDiscoveryManager.Callback,
    private val owner: Any,
    private val managersInProgress: MutableList<StarDeviceDiscoveryManager>,
    private val manager: StarDeviceDiscoveryManager,
) : StarDeviceDiscoveryManager.Callback {
    override fun onPrinterFound(printer: StarPrinter) {
        callback.onPrinterFound(printer)
    }

    override fun onDiscoveryFinished() {
        synchronized(owner) {
            managersInProgress.remove(manager)
        }
    }
}

/*
 * Sends one discovery request to the search address and listens for answers until the token times
 * out or is cancelled. Each NIC whose device model the spec table knows, and which has an IP
 * address, is reported as a LAN StarPrinter that carries its NIC information. The token of the
 * running search is stored so that cancelSearch can end it from another thread.
 */
package com.starmicronics.stario10.internal.stardevicediscoverymanager

import android.content.Context
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarConnectionSettings
import com.starmicronics.stario10.StarDeviceDiscoveryManager
import com.starmicronics.stario10.StarPrinter
import com.starmicronics.stario10.StarPrinterInformation
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.printerspec.EmulationSpec
import com.starmicronics.stario10.internal.printerspec.getEmulation
import com.starmicronics.stario10.internal.printerspec.infoForDeviceModel
import com.starmicronics.stario10.internal.util.TimeoutFlag

/**
 * LAN printers are the NICs that answer the discovery request sent to the search address (the broadcast
 * address unless set otherwise) and whose device model the spec table knows; each is identified by its IP
 * address.
 */
internal class StarLanDeviceDiscoveryManager(context: Context) : BaseStarDeviceDiscoveryManager(context) {
    /**
     * Volatile so that cancelSearch on another thread sees the token set by doDiscovery.
     */
    @Volatile private var running: TimeoutFlag? = null

    override suspend fun doDiscovery(callback: StarDeviceDiscoveryManager.Callback, cancellationToken: TimeoutFlag) {
        running = cancellationToken
        // search returns when the token ends or when no network can be reached; it reports no
        // error, and the finish callback still runs.
        DeviceDiscoveryManager.search(listOf(DeviceDiscoveryManager.searchAddress), cancellationToken) { nic ->
            val detection = EmulationSpec.infoForDeviceModel(nic.deviceModel)
            val address = nic.ipAddress
            // Answers with an unknown model or no IP address are ignored.
            if (detection.model != StarPrinterModel.Unknown && address != null) {
                val information = StarPrinterInformation().apply {
                    nicInformation = nic
                    modelDetectionInformation = detection
                    model = detection.model
                    emulation = getEmulation(detection.model)
                }
                callback.onPrinterFound(StarPrinter(information, StarConnectionSettings(InterfaceType.Lan, address), context))
            }
            // Returning true keeps the search listening for further answers.
            true
        }
        callback.onDiscoveryFinished()
    }

    override fun cancelSearch() {
        // Called before any search, this does nothing; called after one, it cancels that finished
        // search's token.
        running?.cancel()
    }
}

/*
 * Works out which printer model and emulation sit behind a raw port. It uses the port's cached NIC
 * information, or runs discovery on the port's address within the timeout. It then matches the
 * device model, refines the match by extended model name where the spec asks for it, and finally
 * sets emulation.
 */
package com.starmicronics.stario10.internal.printerspec

import com.starmicronics.stario10.internal.rawport.RawPort
import com.starmicronics.stario10.internal.rawport.RawPortDevice
import com.starmicronics.stario10.internal.stardevicediscoverymanager.DeviceDiscoveryManager

internal class RawPortPrinterSpec(val port: RawPortDevice) : PrinterSpecBase(port) {
    override val rawPort: RawPort
        get() = port

    override fun refreshPrinterInfo(timeout: Int) {
        val nicInformation = port.nicInformation ?: run {
            val discovered = DeviceDiscoveryManager.discover(
                listOf(port.getAddress()), timeout
            )

            discovered
        }

        val info = EmulationSpec.infoForDeviceModel(nicInformation.deviceModel)

        // For models flagged to detect by extended model name, the first match only decides that a
        // second lookup is needed. A missing nameDetail is passed on as an empty string.
        this.info = if (detectsByExModelName(info.model)) {
            val nameDetail = nicInformation.nameDetail ?: ""

            EmulationSpec.infoForExModel(nameDetail)
        } else {
            info
        }

        emulation = getEmulation(this.info.model)
    }
}

/*
 * Goes once through the attached USB devices and looks up each product name and product id in the
 * emulation spec. Each recognized device becomes a USB StarPrinter whose connection identifier
 * records the device name and, when present, the Star serial number. The finish callback runs at
 * the end. The token is checked only between devices, and cancelSearch has nothing to stop.
 */
package com.starmicronics.stario10.internal.stardevicediscoverymanager

import android.content.Context
import android.hardware.usb.UsbManager
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarConnectionSettings
import com.starmicronics.stario10.StarDeviceDiscoveryManager
import com.starmicronics.stario10.StarPrinter
import com.starmicronics.stario10.StarPrinterInformation
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.extension.starSerialNumber
import com.starmicronics.stario10.internal.printerinformation.UsbDeviceInformation
import com.starmicronics.stario10.internal.printerspec.EmulationSpec
import com.starmicronics.stario10.internal.printerspec.getEmulation
import com.starmicronics.stario10.internal.printerspec.infoForProduct
import com.starmicronics.stario10.internal.util.TimeoutFlag

/**
 * USB printers are the attached devices whose product name (and id) the spec table knows as a Star
 * model; each is identified by its Star serial number, or by its device name when it has none.
 */
internal class StarUsbDeviceDiscoveryManager(context: Context) : BaseStarDeviceDiscoveryManager(context) {
    override suspend fun doDiscovery(callback: StarDeviceDiscoveryManager.Callback, cancellationToken: TimeoutFlag) {
        // Without a USB service the loop runs over an empty list and only the finish callback
        // fires.
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager?
        for (device in usbManager?.deviceList?.values.orEmpty()) {
            if (cancellationToken.isTimedOut) break
            // A device whose product the spec does not know gives Unknown and is skipped.
            val detection = EmulationSpec.infoForProduct(device.productName, device.productId)
            if (detection.model == StarPrinterModel.Unknown) continue
            val information = StarPrinterInformation().apply {
                usbDeviceInformation = UsbDeviceInformation(device)
                connectionIdentifier.apply {
                    setUsbIdentifier(device.deviceName)
                    // The serial number is added only when the device has one; the device name is
                    // always recorded.
                    device.starSerialNumber?.let { setUsbSerialNumber(it) }
                    commit()
                }
                modelDetectionInformation = detection
                model = detection.model
                emulation = getEmulation(detection.model)
            }
            // The serial number is preferred because it does not depend on which port the device
            // is attached to. DirectRawPort.open matches either form, so both identifiers reach
            // the same device.
            val identifier = device.starSerialNumber ?: device.deviceName
            callback.onPrinterFound(StarPrinter(information, StarConnectionSettings(InterfaceType.Usb, identifier), context))
        }
        // Also reached when the time-out cuts the loop short.
        callback.onDiscoveryFinished()
    }

    override fun cancelSearch() = Unit
}

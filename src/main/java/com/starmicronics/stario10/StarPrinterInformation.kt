/*
 * Holds what the library has learned about one printer: its model, its emulation, and
 * per-interface records that only library code sets. Public callers see two derived views of those
 * records. detail is rebuilt on every read by copying fields into a fresh
 * StarPrinterInformationDetail. reserved flattens every record's fields into one map. A null
 * record leaves its matching detail fields null and adds no keys to reserved. Both views read the
 * internal fields at the moment of access, so later changes to those fields show up on the next
 * read.
 */
package com.starmicronics.stario10

import android.annotation.SuppressLint
import android.util.Log

import com.starmicronics.stario10.internal.autoswitchinterface.AutoSwitchInterfaceInfo
import com.starmicronics.stario10.internal.printerinformation.BluetoothInformation
import com.starmicronics.stario10.internal.printerinformation.BluetoothLEInformation
import com.starmicronics.stario10.internal.printerinformation.ModelDetectionInformation
import com.starmicronics.stario10.internal.printerinformation.StarNicInformation
import com.starmicronics.stario10.internal.printerinformation.UsbAccessoryInformation
import com.starmicronics.stario10.internal.printerinformation.UsbDeviceInformation
import com.starmicronics.stario10.internal.util.DataFormatter

/**
 * Information of StarPrinter.
 * */
// The setters for model and emulation are valid within the library.
class StarPrinterInformation {
    var model: StarPrinterModel = StarPrinterModel.Unknown
        internal set

    var emulation: StarPrinterEmulation = StarPrinterEmulation.Unknown
        internal set

    /**
     * Each read builds a new StarPrinterInformationDetail, so changing the returned object never
     * alters this instance.
     */
    val detail: StarPrinterInformationDetail
        /**
         * On newer Android versions, reading a Bluetooth device's name needs a runtime permission.
         * This annotation only silences the lint check; it does not grant that permission.
         */
        @SuppressLint("MissingPermission")
        get() {
            val detail = StarPrinterInformationDetail()

            detail.lan.ipAddress = nicInformation?.ipAddress
            detail.lan.macAddress =  nicInformation?.macAddress
            detail.lan.uniqueId =  nicInformation?.uniqueId

            // The Bluetooth address is taken from connectionIdentifier, not from
            // bluetoothInformation, which supplies only the device name.
            detail.bluetooth.address = connectionIdentifier.address()
            detail.bluetooth.deviceName = bluetoothInformation?.device?.name
            detail.bluetoothLE.rssi = bluetoothLEInformation?.rssi
            detail.bluetoothLE.address = bluetoothLEInformation?.address
            detail.bluetoothLE.deviceName = bluetoothLEInformation?.deviceName

            // A USB device's name takes priority. Only when no device is present is the
            // accessory's model used, and if both are absent portName stays null.
            if (usbDeviceInformation?.device != null) {
                detail.usb.portName = usbDeviceInformation?.device?.deviceName
            } else {
                detail.usb.portName = usbAccessoryInformation?.accessory?.model
            }

            detail.usb.usbSerialNumber = connectionIdentifier.serialNumber()

            return detail
        }

    /**
     * Every read logs a warning and builds a new map. putAll replaces existing keys, so when
     * records share a field name the record merged later wins, with connectionIdentifier merged
     * first.
     */
    val reserved: Map<String, Any?>
        get() {
            Log.w("StarPrinterInformation","Reserved parameter.")
            val params =  mutableMapOf<String, Any?> ()

            with(params) {
                putAll(DataFormatter.toFieldMap(connectionIdentifier))
                nicInformation?.let { putAll(DataFormatter.toFieldMap(it)) }
                bluetoothInformation?.let { putAll(DataFormatter.toFieldMap(it)) }
                bluetoothLEInformation?.let { putAll(DataFormatter.toFieldMap(it)) }
                usbDeviceInformation?.let { putAll(DataFormatter.toFieldMap(it)) }
                usbAccessoryInformation?.let { putAll(DataFormatter.toFieldMap(it)) }

                // The two model-detection flags appear in the map only when a detection record
                // exists.
                modelDetectionInformation?.let {
                    put("isModelEstimated", it.isEstimated)
                    put("isFallbackModel", it.isFallback)
                }
            }

            return params
        }

    internal var nicInformation: StarNicInformation? = null

    internal var bluetoothInformation: BluetoothInformation? = null

    internal var bluetoothLEInformation: BluetoothLEInformation? = null

    internal var usbDeviceInformation: UsbDeviceInformation? = null

    internal var usbAccessoryInformation: UsbAccessoryInformation? = null

    /**
     * Non-null by default, so detail and reserved can call it without checking for null.
     */
    internal var connectionIdentifier: AutoSwitchInterfaceInfo = AutoSwitchInterfaceInfo()

    internal var modelDetectionInformation: ModelDetectionInformation? = null

    /**
     * Building this string reads both detail and reserved, so every call also logs the
     * reserved-parameter warning.
     */
    override fun toString(): String {
        return "model : $model, emulation : $emulation, detail: [ $detail ] reserved : [ $reserved ]"
    }
}

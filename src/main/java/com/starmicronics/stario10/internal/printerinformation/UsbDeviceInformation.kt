/*
 * Wraps one Android UsbDevice as a data class with a read-only property.
 */
package com.starmicronics.stario10.internal.printerinformation

import android.hardware.usb.UsbDevice

internal data class UsbDeviceInformation(
    val device: UsbDevice,
)

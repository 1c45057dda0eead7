/*
 * Wraps one Android UsbAccessory as a data class with a read-only property.
 */
package com.starmicronics.stario10.internal.printerinformation

import android.hardware.usb.UsbAccessory

internal data class UsbAccessoryInformation(
    val accessory: UsbAccessory,
)

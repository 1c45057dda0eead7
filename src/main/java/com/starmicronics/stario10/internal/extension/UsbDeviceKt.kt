/*
 * Lets code pick bulk transfer endpoints and a usable serial number from an Android USB device,
 * looking only at its first interface. The endpoint lookups are pure scans, while the serial
 * number lookup turns host and unknown errors into library exceptions.
 */
package com.starmicronics.stario10.internal.extension

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbEndpoint

import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogFormat
import com.starmicronics.stario10.internal.log.LogLevel

/**
 * Returns the first IN endpoint (device to host) of interface 0 in endpoint index order, or null
 * if it has none.
 */
internal val UsbDevice.findInEndpoint: UsbEndpoint?
    get() {
        // Only interface 0 is examined, so endpoints on other interfaces are never found.
        val usbInterface = this.getInterface(0)

        for (i in 0 until usbInterface.endpointCount) {
            val endpoint = usbInterface.getEndpoint(i)
            if (endpoint.direction == UsbConstants.USB_DIR_IN) {
                return endpoint
            }
        }

        return null
    }

/**
 * Same scan as findInEndpoint, but matches the OUT direction (host to device).
 */
internal val UsbDevice.findOutEndpoint: UsbEndpoint?
    get() {
        val usbInterface = this.getInterface(0)

        for (i in 0 until usbInterface.endpointCount) {
            val endpoint = usbInterface.getEndpoint(i)
            if (endpoint.direction == UsbConstants.USB_DIR_OUT) {
                return endpoint
            }
        }

        return null
    }

internal val UsbDevice.starSerialNumber: String?
    get() {
        // A null serial number becomes an empty string, so it falls under the length check below
        // and yields null.
        val serialNumber = try {
            this.serialNumber ?: ""
        } catch (e: SecurityException) {
            // A SecurityException here means the host denies access to the device, so it is
            // reported as the USB unavailable error.
            throw StarIO10IllegalHostDeviceStateException(StarIO10ErrorMessage.UsbUnavailable.message, StarIO10ErrorCode.UsbUnavailable)
        } catch (e: Exception) {
            // Any other failure is logged at Info level before being thrown, so it appears in the
            // log even if the caller swallows it.
            val unknownException = StarIO10UnknownException(StarIO10ErrorMessage.UnknownError.message)
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeException(unknownException) }
            throw unknownException
        }

        // Serial numbers shorter than 8 characters are treated as absent.
        return if (serialNumber.length < 8) {
            null
        } else {
            serialNumber
        }
    }

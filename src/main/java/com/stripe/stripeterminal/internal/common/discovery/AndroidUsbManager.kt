/*
 * Lists an Android UsbManager's USB devices by delegating UsbDevicesProvider to the manager's
 * devicesProvider.
 */
package com.stripe.stripeterminal.internal.common.discovery

import android.hardware.usb.UsbManager
import com.stripe.hardware.usb.UsbDevicesProvider
import com.stripe.hardware.usb.devicesProvider

internal class AndroidUsbManager(private val usbManager: UsbManager) : UsbDevicesProvider by usbManager.devicesProvider

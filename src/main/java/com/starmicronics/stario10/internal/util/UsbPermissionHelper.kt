/*
 * Ensures the app holds Android USB permission for a UsbDevice or UsbAccessory. When permission is
 * missing, it asks the system and then polls until permission arrives, the timeout passes, or
 * cancel is called. ensurePermission drives the flow: it checks hasPermission, then sends a system
 * request only when no receivers entry exists for the device key and more than RETRY_INTERVAL_MS
 * has passed since the shared lastRequestTime. The companion's receivers map is guarded by its own
 * monitor.
 */
package com.starmicronics.stario10.internal.util

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbAccessory
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import java.util.HashMap

internal class UsbPermissionHelper(private val context: Context, requestTimeout: Int = DEFAULT_TIMEOUT_MS) {
    companion object {
        const val USB_PERMISSION_ACTION = "com.starmicronics.stario10.USB_PERMISSION"

        private const val RETRY_INTERVAL_MS: Int = 3000
        private const val DEFAULT_TIMEOUT_MS: Int = 5000

        private var lastRequestTime: Long = 0
        private val receivers = HashMap<String, BroadcastReceiver>()
    }

    /**
     * A negative timeout becomes 0, which ends polling after the first 100 ms sleep unless
     * permission has already arrived.
     */
    private val timeoutMs: Long = if (requestTimeout < 0) 0 else requestTimeout.toLong()

    private var cancelled = false
    fun getDeviceKey(deviceObject: Any): String {
        return when (deviceObject) {
            is UsbDevice -> deviceObject.deviceName
            is UsbAccessory -> deviceObject.model
            else -> ""
        }
    }

    fun ensureAccessoryPermission(accessory: UsbAccessory): Boolean {
        return ensurePermission(accessory)
    }

    fun ensureDevicePermission(device: UsbDevice): Boolean {
        return ensurePermission(device)
    }

    fun cancel() {
        cancelled = true
    }

    fun requestPermission(deviceObject: Any, permissionIntent: PendingIntent) {
        // No request is sent if the USB system service is missing or if the object is neither a
        // UsbDevice nor a UsbAccessory.
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager?
        if (usbManager != null) {
            if (deviceObject is UsbDevice) {
                usbManager.requestPermission(deviceObject, permissionIntent)
            } else if (deviceObject is UsbAccessory) {
                usbManager.requestPermission(deviceObject, permissionIntent)
            }
        }
    }

    fun hasPermission(deviceObject: Any): Boolean {
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager?
            ?: return false
        if (deviceObject is UsbDevice) {
            return usbManager.hasPermission(deviceObject)
        } else if (deviceObject is UsbAccessory) {
            return usbManager.hasPermission(deviceObject)
        }
        return false
    }

    fun ensurePermission(deviceObject: Any): Boolean {
        cancelled = false
        if (!hasPermission(deviceObject)) {
            var retry = false
            val deviceKey = getDeviceKey(deviceObject)
            synchronized(receivers) {
                val permissionIntent = PendingIntent.getBroadcast(
                    context,
                    0,
                    Intent(USB_PERMISSION_ACTION),
                    PendingIntent.FLAG_IMMUTABLE
                )
                if (receivers[deviceKey] == null) {
                    // The interval is measured against requests made by any instance. For example,
                    // a second device asked for 1 s after the first gets retry = true, skips
                    // polling, and returns its current permission state.
                    if (RETRY_INTERVAL_MS < (System.currentTimeMillis() - lastRequestTime)) {
                        lastRequestTime = System.currentTimeMillis()
                        requestPermission(deviceObject, permissionIntent)
                    } else {
                        retry = true
                    }
                } else {
                    // When the key is already present and the interval has passed, every receiver
                    // is unregistered and lastRequestTime is zeroed, so the next call can request
                    // at once. This call still returns without waiting.
                    if (RETRY_INTERVAL_MS < (System.currentTimeMillis() - lastRequestTime)) {
                        lastRequestTime = 0
                        for (value in receivers.values) {
                            context.unregisterReceiver(value)
                        }
                        receivers.clear()
                    }
                    retry = true
                }
            }

            val watchdog = System.currentTimeMillis()
            // Setting retry skips polling altogether. Otherwise the loop ends on permission,
            // cancel, interrupt, or once more than timeoutMs has passed since polling began.
            while (!hasPermission(deviceObject) && !retry) {
                try {
                    Thread.sleep(100)
                } catch (_: InterruptedException) {
                    // An interrupt is treated as a cancel. The thread's interrupt flag is set
                    // again so the caller can see it.
                    Thread.currentThread().interrupt()
                    cancelled = true
                }

                if (!cancelled && !hasPermission(deviceObject) && timeoutMs >= System.currentTimeMillis() - watchdog) {
                    continue
                }

                // Zeroing lastRequestTime after a grant lets the next request go out without
                // waiting out the interval.
                if (hasPermission(deviceObject)) {
                    lastRequestTime = 0
                }
                synchronized(receivers) {
                    receivers.remove(deviceKey)
                }
                break
            }
        }
        // Permission is checked once more, so a grant that lands just after the loop exits is
        // still reported.
        return hasPermission(deviceObject)
    }
}

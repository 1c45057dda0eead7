/*
 * Filters and forwards the setting devices that a subclass's discover implementation reports, then
 * notifies the public callback on the main dispatcher. internalDoOperation hands discover an inner
 * callback. For each device it checks the buffer under a lock, stores the device and launches a
 * main-thread notification. startDiscovery and stopDiscovery log, then delegate to the base
 * class's search start and stop. close resets subclass state and empties the buffer, so a later
 * session begins with no known devices.
 */
package com.starmicronics.stario10.internal.starsettingdevicediscoverymanager

import android.content.Context
import com.starmicronics.stario10.StarSettingDevice
import com.starmicronics.stario10.StarSettingDeviceDiscoveryManager
import com.starmicronics.stario10.internal.log.LogFormat
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.util.BaseDiscoveryManager
import com.starmicronics.stario10.internal.util.BoundedBuffer
import com.starmicronics.stario10.internal.util.TimeoutFlag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal abstract class BaseStarSettingDeviceDiscoveryManager(
    protected val context: Context
) : BaseDiscoveryManager(), StarSettingDeviceDiscoveryManager {

    // Backed by the discovery time held in the base class.
    override var discoveryTime: Int
        get() = timeout
        set(value) {
            timeout = value
        }

    /**
     * Public listener; while null, found devices are still buffered but nothing is logged or
     * notified.
     */
    override var callback: StarSettingDeviceDiscoveryManager.Callback? = null

    private var _enabledFindSameDevice: Boolean = false
    /**
     * When true, a device whose identifier is already buffered is reported again and appended to
     * the buffer a second time.
     */
    override var isEnabledFindSameDevice: Boolean
        get() = this._enabledFindSameDevice
        set(value) {
            this._enabledFindSameDevice = value
        }

    /**
     * Guards the known-device check and buffer insert, and is also held around stopSearch.
     */
    private val lock: Any = Object()
    private val devices: BoundedBuffer<StarSettingDevice> = BoundedBuffer()

    override suspend fun internalDoOperation(cancellationToken: TimeoutFlag) {
        discover(object : StarSettingDeviceDiscoveryManager.Callback {

            override fun onSettingDeviceFound(settingDevice: StarSettingDevice) {
                synchronized(lock) {
                    // Example: identifier A is reported twice; the second report is dropped unless
                    // isEnabledFindSameDevice is set. Once the token has timed out, every report
                    // is dropped.
                    if ((isKnownDevice(settingDevice) && !isEnabledFindSameDevice)
                        || cancellationToken.isTimedOut
                    ) {
                        return
                    }
                    // Stored before dispatch so that a later report of the same device already
                    // counts as known.
                    devices.addAll(listOf(settingDevice))
                    // Launched instead of called directly, so the user callback runs on Main
                    // without the lock being held.
                    scope.launch {
                        withContext(Dispatchers.Main) {
                            dispatchDeviceFound(settingDevice)
                        }
                    }
                }
            }

            override fun onDiscoveryFinished() {
                scope.launch {
                    withContext(Dispatchers.Main) {
                        notifyFinished()
                    }
                }
            }
        }, cancellationToken)
    }

    /**
     * Matches on connectionSettings.identifier alone, scanning the whole buffer linearly.
     */
    protected fun isKnownDevice(settingDevices: StarSettingDevice): Boolean {
        return getDeviceList().any {
            it.connectionSettings.identifier == settingDevices.connectionSettings.identifier
        }
    }

    protected fun dispatchDeviceFound(settingDevice: StarSettingDevice) {
        if (callback != null) {
            with(LogFormat.createLogger(this)) {
                logLazy(LogLevel.Info) {
                    LogFormat.describeParameters(settingDevice)
                }
            }
        }
        callback?.onSettingDeviceFound(settingDevice)
    }

    private fun notifyFinished() {
        if (callback != null) {
            with(LogFormat.createLogger(this)) {
                logLazy(LogLevel.Info) {
                    LogFormat.describeParameters()
                }
            }
        }
        callback?.onDiscoveryFinished()
    }

    override fun startDiscovery() {
        with(LogFormat.createLogger(this)) {
            logLazy(LogLevel.Info) {
                LogFormat.describeParameters()
            }
        }
        startSearch()
    }

    override fun stopDiscovery() {
        with(LogFormat.createLogger(this)) {
            logLazy(LogLevel.Info) {
                LogFormat.describeParameters()
            }
        }
        synchronized(lock) {
            stopSearch()
        }
    }

    /**
     * Implementations must report devices and completion through the given callback and use the
     * token for timeout.
     */
    abstract suspend fun discover(
        callback: StarSettingDeviceDiscoveryManager.Callback,
        cancellationToken: TimeoutFlag
    )

    private fun getDeviceList(): Collection<StarSettingDevice> {
        return devices.peekAll()
    }

    abstract fun resetState()

    /**
     * Clearing the buffer here makes every device count as unknown on the next discovery.
     */
    override fun close() {
        resetState()
        devices.clear()
    }
}

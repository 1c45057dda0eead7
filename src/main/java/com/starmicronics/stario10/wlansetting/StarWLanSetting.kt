/*
 * Exposes a printer's wireless LAN settings over a setting-device connection: it can scan nearby
 * access points, disconnect, read the current WLAN state and connect to a given access point.
 * Opening the device builds a WLanSettingControl on the opened port, and every later operation
 * goes through it. Each public operation returns a Deferred started in the device's scope. That
 * job takes the device mutex, refuses to run when the device is not opened, and then hands off to
 * a private helper that calls the control with the current communication timeout. The service
 * status is read only from the stored Bluetooth LE information and never touches the port.
 */
package com.starmicronics.stario10.wlansetting

import android.content.Context
import com.starmicronics.stario10.StarConnectionSettings
import com.starmicronics.stario10.StarIO10InvalidOperationException
import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.StarSettingDevice
import com.starmicronics.stario10.WLanSettingServiceStatus
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogFormat
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.wlansetting.wlanSettingcontrol.WLanSettingControl
import com.starmicronics.stario10.internal.wlansetting.wlanSettingcontrol.WLanSettingControlImpl
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock

class StarWLanSetting : StarSettingDevice {
    constructor(
        connectionSettings: StarConnectionSettings,
        context: Context
    ) :
            super(connectionSettings, context)

    /**
     * Builds a new instance from an existing device's connection settings and context, then copies
     * its already gathered information, so getServiceStatus can answer from it.
     */
    constructor(starSettingDevice: StarSettingDevice) :
            this(starSettingDevice.connectionSettings, starSettingDevice.context) {
        information = starSettingDevice.information
    }

    /**
     * Stays null until internalOpen finds both a port and device information. The private helpers
     * check for null and throw an unknown error rather than using an absent control.
     */
    private var wlanSettingControl: WLanSettingControl? = null

    override fun internalOpen(communicationTimeout: Int) {
        super.internalOpen(communicationTimeout)
        // After the base open, both the port and the information must be non-null. If either is
        // missing, the control is not created, and the error is logged and thrown so the open
        // fails.
        if (port != null && information != null) {
            wlanSettingControl = WLanSettingControlImpl(port!!)
            return
        }
        val exception = StarIO10UnknownException(
            StarIO10ErrorMessage.UnknownError.message
        )
        val createInternalLogger = LogFormat.createLogger(this)
        createInternalLogger.logLazy(LogLevel.Info) { LogFormat.describeException(exception) }
        throw exception
    }

    fun fetchNearbyAccessPointInfo(): Deferred<List<FoundAPInfo>> {
        val createInternalLogger = LogFormat.createLogger(this)
        createInternalLogger.logLazy(LogLevel.Info) { LogFormat.describeParameters() }
        // Work runs in the device scope, so any exception thrown inside, including the not-opened
        // error, reaches the caller only when the Deferred is awaited.
        return scope.async {
            // Holding the device mutex keeps this scan from overlapping other operations on the
            // same device that take the same mutex.
            val mutex = getOrCreateMutex()
            mutex.withLock {
                // The opened state is checked after the lock is taken, so it cannot change between
                // the check and the port traffic.
                if (!isOpened) {
                    val exception = StarIO10InvalidOperationException(
                        StarIO10ErrorMessage.NotOpened.message
                    )
                    val createInternalLogger = LogFormat.createLogger(this)
                    createInternalLogger.logLazy(LogLevel.Info) { LogFormat.describeException(exception) }
                    throw exception
                }
                // The value of the withLock block becomes the Deferred's result, here the scanned
                // access point list.
                internalFetchNearbyAccessPointInfo()
            }
        }
    }

    fun initSetting(): Deferred<Unit> {
        val createInternalLogger = LogFormat.createLogger(this)
        createInternalLogger.logLazy(LogLevel.Info) { LogFormat.describeParameters() }
        return scope.async {
            val mutex = getOrCreateMutex()
            mutex.withLock {
                if (!isOpened) {
                    val exception = StarIO10InvalidOperationException(
                        StarIO10ErrorMessage.NotOpened.message
                    )
                    val createInternalLogger = LogFormat.createLogger(this)
                    createInternalLogger.logLazy(LogLevel.Info) { LogFormat.describeException(exception) }
                    throw exception
                }
                // Returns Unit once the control's disconnect has finished.
                internalInitSetting()
            }
        }
    }

    fun loadCurrentInfo(): Deferred<CurrentWLanInfo> {
        val createInternalLogger = LogFormat.createLogger(this)
        createInternalLogger.logLazy(LogLevel.Info) { LogFormat.describeParameters() }
        return scope.async {
            val mutex = getOrCreateMutex()
            mutex.withLock {
                if (!isOpened) {
                    val exception = StarIO10InvalidOperationException(
                        StarIO10ErrorMessage.NotOpened.message
                    )
                    val createInternalLogger = LogFormat.createLogger(this)
                    createInternalLogger.logLazy(LogLevel.Info) { LogFormat.describeException(exception) }
                    throw exception
                }
                internalLoadCurrentInfo()
            }
        }
    }

    /**
     * The access point description is logged as a parameter before the job starts, then passed
     * unchanged to the control's connect call.
     */
    fun setupConnection(apInfo: APInfo): Deferred<Unit> {
        val createInternalLogger = LogFormat.createLogger(this)
        createInternalLogger.logLazy(LogLevel.Info) { LogFormat.describeParameters(apInfo) }
        return scope.async {
            val mutex = getOrCreateMutex()
            mutex.withLock {
                if (!isOpened) {
                    val exception = StarIO10InvalidOperationException(
                        StarIO10ErrorMessage.NotOpened.message
                    )
                    val createInternalLogger = LogFormat.createLogger(this)
                    createInternalLogger.logLazy(LogLevel.Info) { LogFormat.describeException(exception) }
                    throw exception
                }
                internalSetupConnection(apInfo)
            }
        }
    }

    /**
     * Reached only while the lock is held and the device is opened. The control can still be null
     * if an earlier open failed, and that case raises an unknown error.
     */
    private fun internalFetchNearbyAccessPointInfo(): List<FoundAPInfo> {
        if (wlanSettingControl != null) {
            // The communication timeout is read when the call runs, so it is the value in effect
            // at that moment rather than when the Deferred was created.
            return wlanSettingControl!!.scanAps(communicationTimeout)
        } else {
            val exception = StarIO10UnknownException(
                StarIO10ErrorMessage.UnknownError.message
            )
            val createInternalLogger = LogFormat.createLogger(this)
            createInternalLogger.logLazy(LogLevel.Info) { LogFormat.describeException(exception) }
            throw exception
        }
    }

    private fun internalInitSetting() {
        if (wlanSettingControl != null) {
            // For initSetting, this disconnect of the printer's wireless LAN link is the whole
            // action.
            wlanSettingControl!!.disconnect(communicationTimeout)
            return
        } else {
            val exception = StarIO10UnknownException(
                StarIO10ErrorMessage.UnknownError.message
            )
            val createInternalLogger = LogFormat.createLogger(this)
            createInternalLogger.logLazy(LogLevel.Info) { LogFormat.describeException(exception) }
            throw exception
        }
    }

    private fun internalLoadCurrentInfo(): CurrentWLanInfo {
        if (wlanSettingControl != null) {
            // Returns whatever WLAN state the control reads from the printer within the timeout.
            return wlanSettingControl!!.getCurrentWLanInfo(communicationTimeout)
        } else {
            val exception = StarIO10UnknownException(
                StarIO10ErrorMessage.UnknownError.message
            )
            val createInternalLogger = LogFormat.createLogger(this)
            createInternalLogger.logLazy(LogLevel.Info) { LogFormat.describeException(exception) }
            throw exception
        }
    }

    private fun internalSetupConnection(apInfo: APInfo) {
        if (wlanSettingControl != null) {
            // Sends the access point settings to the printer. Control failures propagate to the
            // awaiting caller unchanged.
            wlanSettingControl!!.connect(apInfo, communicationTimeout)
            return
        } else {
            val exception = StarIO10UnknownException(
                StarIO10ErrorMessage.UnknownError.message
            )
            val createInternalLogger = LogFormat.createLogger(this)
            createInternalLogger.logLazy(LogLevel.Info) { LogFormat.describeException(exception) }
            throw exception
        }
    }

    private var serviceStatus: WLanSettingServiceStatus? = null

    /**
     * Get the Wireless LAN Setting service status from the printer's Bluetooth LE information.
     * @return WLanSettingServiceStatus?, or null if the service is not available
     */
    fun getServiceStatus(): WLanSettingServiceStatus? {
        // The comparison with true treats a missing Bluetooth LE block or a null capability flag
        // as false. For example, if information is null, the result is null. If the flag is true,
        // the stored status is returned, and that status may itself be null.
        return if (information?.bluetoothLEInformation?.capWLanSettingService == true) {
            information?.bluetoothLEInformation?.wLanSettingServiceStatus
        } else {
            null
        }
    }
}

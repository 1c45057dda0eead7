/*
 * Exposes a printer's firmware setting to React Native JavaScript through promise-returning
 * methods keyed by string identifiers. init looks up a StarPrinter by identifier, registers the
 * firmware object from its setting with InstanceManager and resolves the new identifier. The other
 * firmware methods take that identifier, fetch the object again and check its type before using
 * it. Calls that await the library run in a coroutine on Dispatchers.Default and settle the
 * promise from there, and failures are registered so the rejection code is an identifier
 * JavaScript can look up. Progress, transmit-complete and error callbacks reach JavaScript as
 * device events once activateFirmwareUpdateDelegate has run, and dispose drops the registration.
 */
package com.stario10module

import androidx.annotation.Nullable
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReactNoCrashSoftException
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.starmicronics.stario10.DrawerDelegate
import com.starmicronics.stario10.FirmwareUpdateDelegate
import com.starmicronics.stario10.FirmwareUpdateStep
import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.StarPrinter
import com.starmicronics.stario10.StarPrinterSettingFirmware
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.lang.Exception

class StarPrinterSettingFirmwareWrapper internal constructor(context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context) {
    /**
     * Name under which JavaScript finds this module among the native modules, so it has to match
     * the name used on the JavaScript side.
     */
    override fun getName(): String {
        return "StarPrinterSettingFirmwareWrapper"
    }

    /**
     * Takes a printer identifier, not a firmware one. Because of the ?. operator, firmware is null
     * when getSetting() returns null, and setNullable accepts that nullable value; whatever it
     * returns is resolved unchanged. An identifier that does not map to a StarPrinter rejects with
     * a ReactNoCrashSoftException naming it.
     */
    @ReactMethod
    fun init(printerIdentifier: String, promise: Promise) {
        val printer = InstanceManager.get(printerIdentifier)

        if (printer is StarPrinter) {
            val firmware = printer.getSetting()?.firmware
            val firmwareIdentifier = InstanceManager.setNullable(firmware)

            promise.resolve(firmwareIdentifier)
        } else {
            promise.reject(ReactNoCrashSoftException("Not found $printerIdentifier identifier"))
        }
    }

    /**
     * Bridge hook the JavaScript event emitter calls when a listener is added; sendEvent emits
     * whether or not this was called.
     */
    @ReactMethod
    fun addListener(eventName: String) {
        // Set up any upstream listeners or background tasks as necessary
    }

    @ReactMethod
    fun removeListeners(count: Int) {
        // Remove upstream listeners, stop unnecessary background tasks
    }

    /**
     * Assigns a new FirmwareUpdateDelegate, replacing any earlier one, so after two calls only the
     * latest delegate is active. Each callback builds a fresh map tagged with this firmware
     * identifier so JavaScript can tell which firmware object an event belongs to. The promise
     * resolves 0 as soon as the delegate is assigned, before any callback fires.
     */
    @ReactMethod
    fun activateFirmwareUpdateDelegate(firmwareIdentifier: String, promise: Promise) {
        val firmware = InstanceManager.get(firmwareIdentifier)

        if (firmware is StarPrinterSettingFirmware) {
            firmware.updateDelegate = object : FirmwareUpdateDelegate() {
                override fun onFirmwareUpdateProgress(step: FirmwareUpdateStep) {
                    val params = Arguments.createMap()
                    params.putString(EventParameter.KEY_IDENTIFIER, firmwareIdentifier)
                    // step.name sends the enum constant's name as a plain string.
                    params.putString(EventParameter.KEY_FIRMWARE_UPDATE_STEP, step.name)

                    sendEvent(EventParameter.FIRMWARE_UPDATE_DELEGATE_PROGRESS, params)
                }

                override fun onFirmwareUpdateTransmitComplete() {
                    val params = Arguments.createMap()
                    params.putString(EventParameter.KEY_IDENTIFIER, firmwareIdentifier)

                    sendEvent(EventParameter.FIRMWARE_UPDATE_DELEGATE_TRANSMIT_COMPLETE, params)
                }

                override fun onFirmwareUpdateError(e: StarIO10Exception) {
                    val params = Arguments.createMap()
                    params.putString(EventParameter.KEY_IDENTIFIER, firmwareIdentifier)

                    // A WritableMap holds only plain values, so the exception is registered and
                    // its identifier is sent in its place under KEY_ERROR_IDENTIFIER.
                    val exceptionIdentifier = InstanceManager.set(e)
                    params.putString(EventParameter.KEY_ERROR_IDENTIFIER, exceptionIdentifier)

                    sendEvent(EventParameter.FIRMWARE_UPDATE_DELEGATE_ERROR, params)
                }
            }

            promise.resolve(0)
        } else {
            promise.reject(StarIO10Exception("Identifier error"))
        }
    }

    /**
     * Unlike the other getters here, this takes a printer identifier and reaches the firmware
     * through getSetting() on every call. Comparing with == true turns a missing setting or
     * firmware into false: if getSetting() returns null, firmware?.isUpdatable is null and the
     * promise resolves false.
     */
    @ReactMethod
    fun getIsUpdatableProp(printerIdentifier: String, promise: Promise) {
        // Each call gets its own SupervisorJob and scope. launch returns at once, so the bridge
        // method finishes immediately while the work runs on a Default dispatcher thread.
        val job = SupervisorJob()
        val scope = CoroutineScope(Dispatchers.Default + job)

        scope.launch {
            val printer = InstanceManager.get(printerIdentifier)

            if (printer is StarPrinter) {
                val firmware = printer.getSetting()?.firmware
                val isUpdatable = firmware?.isUpdatable == true
                promise.resolve(isUpdatable)
            } else {
                promise.reject(StarIO10Exception("Identifier error"))
            }
        }
    }

    /**
     * Reads the currentVersion property without calling getCurrentVersionAsync; getCurrentVersion
     * below is the variant that awaits the library call.
     */
    @ReactMethod
    fun getCurrentVersionProp(firmwareIdentifier: String, promise: Promise) {
        val job = SupervisorJob()
        val scope = CoroutineScope(Dispatchers.Default + job)

        scope.launch {
            val firmware = InstanceManager.get(firmwareIdentifier)

            if (firmware is StarPrinterSettingFirmware) {
                val currentVersion = firmware.currentVersion
                promise.resolve(currentVersion)
            } else {
                promise.reject(StarIO10Exception("Identifier error"))
            }
        }
    }

    /**
     * Same pattern as getCurrentVersionProp for the latestVersion property; the value is resolved
     * without conversion.
     */
    @ReactMethod
    fun getLatestVersionProp(firmwareIdentifier: String, promise: Promise) {
        val job = SupervisorJob()
        val scope = CoroutineScope(Dispatchers.Default + job)

        scope.launch {
            val firmware = InstanceManager.get(firmwareIdentifier)

            if (firmware is StarPrinterSettingFirmware) {
                val latestVersion = firmware.latestVersion
                promise.resolve(latestVersion)
            } else {
                promise.reject(StarIO10Exception("Identifier error"))
            }
        }
    }

    /**
     * Awaits getCurrentVersionAsync inside the coroutine. On failure the exception is registered,
     * and its identifier becomes the rejection code with the exception itself attached, so
     * JavaScript can read the message and also look the error up by identifier.
     */
    @ReactMethod
    fun getCurrentVersion(firmwareIdentifier: String, promise: Promise) {
        val job = SupervisorJob()
        val scope = CoroutineScope(Dispatchers.Default + job)

        scope.launch {
            val firmware = InstanceManager.get(firmwareIdentifier)

            if (firmware is StarPrinterSettingFirmware) {
                try {
                    val currentVersion = firmware.getCurrentVersionAsync().await()
                    promise.resolve(currentVersion)
                } catch (e: Exception) {
                    val exceptionIdentifier = InstanceManager.set(e)
                    promise.reject(exceptionIdentifier, e)
                }
            } else {
                promise.reject(StarIO10Exception("Identifier error"))
            }
        }
    }

    /**
     * Awaits checkVersionsAsync and resolves 0 on success; no version data is returned by this
     * call itself.
     */
    @ReactMethod
    fun checkVersions(firmwareIdentifier: String, promise: Promise) {
        val job = SupervisorJob()
        val scope = CoroutineScope(Dispatchers.Default + job)

        scope.launch {
            val firmware = InstanceManager.get(firmwareIdentifier)

            if (firmware is StarPrinterSettingFirmware) {
                try {
                    firmware.checkVersionsAsync().await()
                    promise.resolve(0)
                } catch (e: Exception) {
                    val exceptionIdentifier = InstanceManager.set(e)
                    promise.reject(exceptionIdentifier, e)
                }
            } else {
                promise.reject(StarIO10Exception("Identifier error"))
            }
        }
    }

    /**
     * Resolves 0 only after updateAsync completes. Step-by-step progress arrives through the
     * delegate events only if activateFirmwareUpdateDelegate was called on this identifier
     * beforehand.
     */
    @ReactMethod
    fun update(firmwareIdentifier: String, promise: Promise) {
        val job = SupervisorJob()
        val scope = CoroutineScope(Dispatchers.Default + job)

        scope.launch {
            val firmware = InstanceManager.get(firmwareIdentifier)

            if (firmware is StarPrinterSettingFirmware) {
                try {
                    firmware.updateAsync().await()
                    promise.resolve(0)
                } catch (e: Exception) {
                    val exceptionIdentifier = InstanceManager.set(e)
                    promise.reject(exceptionIdentifier, e)
                }
            } else {
                promise.reject(StarIO10Exception("Identifier error"))
            }
        }
    }

    /**
     * Removes the registration and resolves 0 without checking that the identifier existed or
     * named a firmware object.
     */
    @ReactMethod
    fun dispose(firmwareIdentifier: String, promise: Promise) {
        InstanceManager.remove(firmwareIdentifier)
        promise.resolve(0)
    }

    /**
     * Emits on the React Native device event emitter; every firmware delegate callback in this
     * class sends its map through here.
     */
    private fun sendEvent(eventName: String, @Nullable params: WritableMap) {
        reactApplicationContext
            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit(eventName, params)
    }
}

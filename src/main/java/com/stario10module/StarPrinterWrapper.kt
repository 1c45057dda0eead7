/*
 * Bridges a StarIO10 StarPrinter to React Native JavaScript, with each printer held in
 * InstanceManager and addressed by the string identifier that init resolves. init builds the
 * printer with an unknown interface, so it has no real connection settings until open writes them.
 * Calls that talk to the printer run in a fresh coroutine on Dispatchers.Default and first copy
 * their timeout or template argument onto the shared printer object, where those values stay for
 * later calls. Object results such as statuses, error details and exceptions are registered and
 * returned as identifiers. Delegate callbacks become device events tagged with the identifier that
 * activated them.
 */
package com.stario10module

import androidx.annotation.Nullable
import com.facebook.react.bridge.*
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.starmicronics.stario10.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.lang.Exception


class StarPrinterWrapper internal constructor(context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context) {
    override fun getName(): String {
        return "StarPrinterWrapper"
    }

    /**
     * Creates the printer with InterfaceType.Unknown and sets no connection identifier here; open
     * overwrites these settings before connecting. The new printer is registered and its
     * identifier resolved. That identifier is what every other method here takes, and it is also
     * what the setting and firmware wrappers' init methods take.
     */
    @ReactMethod
    fun init(promise: Promise) {
        val printer =
            StarPrinter(StarConnectionSettings(InterfaceType.Unknown), reactApplicationContext)
        val identifier = InstanceManager.set(printer)

        promise.resolve(identifier)
    }

    /**
     * Bridge hook called by the JavaScript event emitter; sendEvent does not depend on it having
     * been called.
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
     * Assigns a new PrinterDelegate, replacing any earlier one, and resolves 0 immediately. Each
     * callback sends a map holding only the printer identifier under KEY_IDENTIFIER, so JavaScript
     * routes the event by identifier and tells the kind of change apart by event name.
     */
    @ReactMethod
    fun activatePrinterDelegate(identifier: String, promise: Promise) {
        val printer = InstanceManager.get(identifier)

        if (printer is StarPrinter) {
            printer.printerDelegate = object : PrinterDelegate() {
                override fun onReady() {
                    val params = Arguments.createMap()
                    params.putString(EventParameter.KEY_IDENTIFIER, identifier)

                    sendEvent(EventParameter.NAME_PRINTER_DELEGATE_READY, params)
                }

                override fun onError() {
                    val params = Arguments.createMap()
                    params.putString(EventParameter.KEY_IDENTIFIER, identifier)

                    sendEvent(EventParameter.NAME_PRINTER_DELEGATE_ERROR, params)
                }

                override fun onPaperReady() {
                    val params = Arguments.createMap()
                    params.putString(EventParameter.KEY_IDENTIFIER, identifier)

                    sendEvent(EventParameter.NAME_PRINTER_DELEGATE_PAPER_READY, params)
                }

                override fun onPaperNearEmpty() {
                    val params = Arguments.createMap()
                    params.putString(EventParameter.KEY_IDENTIFIER, identifier)

                    sendEvent(EventParameter.NAME_PRINTER_DELEGATE_PAPER_NEAR_EMPTY, params)
                }

                override fun onPaperEmpty() {
                    val params = Arguments.createMap()
                    params.putString(EventParameter.KEY_IDENTIFIER, identifier)

                    sendEvent(EventParameter.NAME_PRINTER_DELEGATE_PAPER_EMPTY, params)
                }

                override fun onCoverOpened() {
                    val params = Arguments.createMap()
                    params.putString(EventParameter.KEY_IDENTIFIER, identifier)

                    sendEvent(EventParameter.NAME_PRINTER_DELEGATE_COVER_OPENED, params)
                }

                override fun onCoverClosed() {
                    val params = Arguments.createMap()
                    params.putString(EventParameter.KEY_IDENTIFIER, identifier)

                    sendEvent(EventParameter.NAME_PRINTER_DELEGATE_COVER_CLOSED, params)
                }

                // The exception is registered, and only its identifier goes into the event under
                // KEY_ERROR_IDENTIFIER, because the map can hold only plain values.
                override fun onCommunicationError(exception: StarIO10Exception) {
                    val params = Arguments.createMap()
                    params.putString(EventParameter.KEY_IDENTIFIER, identifier)

                    val exceptionIdentifier = InstanceManager.set(exception)
                    params.putString(EventParameter.KEY_ERROR_IDENTIFIER, exceptionIdentifier)

                    sendEvent(EventParameter.NAME_PRINTER_DELEGATE_COMMUNICATION_ERROR, params)
                }
            }

            promise.resolve(0)
        } else {
            promise.reject(StarIO10Exception("Identifier error"))
        }
    }

    /**
     * Replaces any earlier drawer delegate and resolves 0. Besides the identifier, the switch
     * event carries the boolean signal state, and the status event carries the status detail
     * converted to a map.
     */
    @ReactMethod
    fun activateDrawerDelegate(identifier: String, promise: Promise) {
        val printer = InstanceManager.get(identifier)

        if (printer is StarPrinter) {
            printer.drawerDelegate = object : DrawerDelegate() {
                override fun onOpenCloseSignalSwitched(signalState: Boolean) {
                    val params = Arguments.createMap()
                    params.putString(EventParameter.KEY_IDENTIFIER, identifier)
                    params.putBoolean(
                        EventParameter.KEY_DRAWER_OPEN_CLOSE_SIGNAL_STATE,
                        signalState
                    )

                    sendEvent(
                        EventParameter.NAME_DRAWER_DELEGATE_OPEN_CLOSE_SIGNAL_SWITCHED,
                        params
                    )
                }

                override fun onCommunicationError(exception: StarIO10Exception) {
                    val params = Arguments.createMap()
                    params.putString(EventParameter.KEY_IDENTIFIER, identifier)

                    val exceptionIdentifier = InstanceManager.set(exception)
                    params.putString(EventParameter.KEY_ERROR_IDENTIFIER, exceptionIdentifier)

                    sendEvent(EventParameter.NAME_DRAWER_DELEGATE_COMMUNICATION_ERROR, params)
                }

                // StarPrinterStatusDetail is converted with StarIO10ValueConverter, so it arrives
                // as a nested JavaScript object and is not registered.
                override fun onStatusChanged(status: StarPrinterStatusDetail) {
                    val params = Arguments.createMap()
                    params.putString(EventParameter.KEY_IDENTIFIER, identifier)
                    params.putMap(
                        EventParameter.KEY_DRAWER_STATUS,
                        StarIO10ValueConverter.toWritableMap(status)
                    )

                    sendEvent(EventParameter.NAME_DRAWER_DELEGATE_STATUS_CHANGED, params)
                }
            }

            promise.resolve(0)
        } else {
            promise.reject(StarIO10Exception("Identifier error"))
        }
    }

    /**
     * Replaces any earlier input device delegate and resolves 0. Connect, disconnect, data and
     * communication error each have their own event name.
     */
    @ReactMethod
    fun activateInputDeviceDelegate(identifier: String, promise: Promise) {
        val printer = InstanceManager.get(identifier)

        if (printer is StarPrinter) {
            printer.inputDeviceDelegate = object : InputDeviceDelegate() {
                override fun onConnected() {
                    val params = Arguments.createMap()
                    params.putString(EventParameter.KEY_IDENTIFIER, identifier)

                    sendEvent(EventParameter.NAME_INPUT_DEVICE_DELEGATE_CONNECTED, params)
                }

                override fun onDisconnected() {
                    val params = Arguments.createMap()
                    params.putString(EventParameter.KEY_IDENTIFIER, identifier)

                    sendEvent(EventParameter.NAME_INPUT_DEVICE_DELEGATE_DISCONNECTED, params)
                }

                // Each byte becomes one int in a JavaScript array. Kotlin Byte is signed and toInt
                // keeps the sign, so a received 0x41 arrives as 65 but 0xFF arrives as -1 and 0x80
                // as -128. JavaScript has to mask with 0xFF to get unsigned values.
                override fun onDataReceived(data: List<Byte>) {
                    val reactData = Arguments.createArray()
                    data.forEach {
                        reactData.pushInt(it.toInt())
                    }

                    val params = Arguments.createMap()
                    params.putString(EventParameter.KEY_IDENTIFIER, identifier)
                    params.putArray(EventParameter.KEY_INPUT_DEVICE_DATA, reactData)

                    sendEvent(EventParameter.NAME_INPUT_DEVICE_DELEGATE_DATA_RECEIVED, params)
                }

                override fun onCommunicationError(exception: StarIO10Exception) {
                    val params = Arguments.createMap()
                    params.putString(EventParameter.KEY_IDENTIFIER, identifier)

                    val exceptionIdentifier = InstanceManager.set(exception)
                    params.putString(EventParameter.KEY_ERROR_IDENTIFIER, exceptionIdentifier)

                    sendEvent(EventParameter.NAME_INPUT_DEVICE_DELEGATE_COMMUNICATION_ERROR, params)
                }
            }

            promise.resolve(0)
        } else {
            promise.reject(StarIO10Exception("Identifier error"))
        }
    }

    /**
     * Same pattern as the other delegates, for the display. The events carry starPrinterIdentifier
     * under KEY_IDENTIFIER.
     */
    @ReactMethod
    fun activateDisplayDelegate(starPrinterIdentifier: String, promise: Promise) {
        val starPrinter = InstanceManager.get(starPrinterIdentifier)

        if (starPrinter is StarPrinter) {
            starPrinter.displayDelegate = object : DisplayDelegate() {
                override fun onConnected() {
                    val params = Arguments.createMap()
                    params.putString(EventParameter.KEY_IDENTIFIER, starPrinterIdentifier)

                    sendEvent(EventParameter.NAME_DISPLAY_DELEGATE_CONNECTED, params)
                }

                override fun onDisconnected() {
                    val params = Arguments.createMap()
                    params.putString(EventParameter.KEY_IDENTIFIER, starPrinterIdentifier)

                    sendEvent(EventParameter.NAME_DISPLAY_DELEGATE_DISCONNECTED, params)
                }

                override fun onCommunicationError(exception: StarIO10Exception) {
                    val params = Arguments.createMap()
                    params.putString(EventParameter.KEY_IDENTIFIER, starPrinterIdentifier)

                    val exceptionIdentifier = InstanceManager.set(exception)
                    params.putString(EventParameter.KEY_ERROR_IDENTIFIER, exceptionIdentifier)

                    sendEvent(EventParameter.NAME_DISPLAY_DELEGATE_COMMUNICATION_ERROR, params)
                }
            }

            promise.resolve(0)
        } else {
            promise.reject(StarIO10Exception("Identifier error"))
        }
    }

    /**
     * Writes the connection settings onto the registered printer before openAsync, so the open
     * uses this call's interface, connection identifier, auto-switch flag and timeout. The
     * interface string is mapped through StarIO10ValueConverter.toInterfaceType. A failed open
     * rejects with the registered exception's identifier as the code. A wrong printer identifier
     * rejects with StarIO10ArgumentException here, not StarIO10Exception as in the other methods.
     */
    @ReactMethod
    fun open(
        identifier: String,
        interfaceType: String,
        connectionIdentifier: String,
        openTimeout: Int,
        autoSwitchInterface: Boolean,
        promise: Promise
    ) {
        // As in the other async methods, a fresh scope is created per call and nothing keeps a
        // reference to it. The bridge call returns at once, and the promise is settled later from
        // a Default dispatcher thread.
        val job = SupervisorJob()
        val scope = CoroutineScope(Dispatchers.Default + job)

        scope.launch {
            val printer = InstanceManager.get(identifier)

            if (printer is StarPrinter) {
                // These assignments change the printer object shared by all later calls, so a
                // second open with other arguments overwrites them.
                printer.connectionSettings.identifier = connectionIdentifier
                printer.connectionSettings.interfaceType =
                    StarIO10ValueConverter.toInterfaceType(interfaceType)
                printer.connectionSettings.autoSwitchInterface = autoSwitchInterface
                printer.openTimeout = openTimeout

                try {
                    printer.openAsync().await()
                    promise.resolve(0)
                } catch (e: Exception) {
                    val exceptionIdentifier = InstanceManager.set(e)
                    promise.reject(exceptionIdentifier, e)
                }
            } else {
                promise.reject(StarIO10ArgumentException("Argument error!"))
            }
        }
    }

    /**
     * Reads printer.information synchronously and converts the model to a string. Because of the
     * !!, printer.information must be non-null when this runs.
     */
    @ReactMethod
    fun getModel(identifier: String, promise: Promise) {
        val printer = InstanceManager.get(identifier)

        if (printer is StarPrinter) {
            promise.resolve(StarIO10ValueConverter.toString(printer.information!!.model))
        } else {
            promise.reject(StarIO10Exception("Identifier error"))
        }
    }

    /**
     * Same as getModel for the emulation value, with the same non-null requirement on information.
     */
    @ReactMethod
    fun getEmulation(identifier: String, promise: Promise) {
        val printer = InstanceManager.get(identifier)

        if (printer is StarPrinter) {
            promise.resolve(StarIO10ValueConverter.toString(printer.information!!.emulation))
        } else {
            promise.reject(StarIO10Exception("Identifier error"))
        }
    }

    /**
     * Resolves the information's reserved data as a converted map rather than as an identifier;
     * information must be non-null here too.
     */
    @ReactMethod
    fun getReserved(identifier: String, promise: Promise) {
        val printer = InstanceManager.get(identifier)

        if (printer is StarPrinter) {
            promise.resolve(StarIO10ValueConverter.toWritableMap(printer.information!!.reserved))
        } else {
            promise.reject(StarIO10Exception("Identifier error"))
        }
    }

    /**
     * The ReadableArray from JavaScript is turned into a list by StarIO10ValueConverter.toList and
     * written with this call's timeout. The promise resolves 0 once writeAsync completes.
     */
    @ReactMethod
    fun write(identifier: String, data: ReadableArray, timeout: Int, promise: Promise) {
        val job = SupervisorJob()
        val scope = CoroutineScope(Dispatchers.Default + job)

        scope.launch {
            val printer = InstanceManager.get(identifier)

            if (printer is StarPrinter) {
                try {
                    printer.writeAsync(StarIO10ValueConverter.toList(data), timeout).await()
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
     * Passes size to readAsync and converts each returned byte to an int, with the same sign rule
     * as onDataReceived: a byte 0xFE becomes -2.
     */
    @ReactMethod
    fun read(identifier: String, size: Int, promise: Promise) {
        val job = SupervisorJob()
        val scope = CoroutineScope(Dispatchers.Default + job)

        scope.launch {
            val printer = InstanceManager.get(identifier)

            if (printer is StarPrinter) {
                try {
                    val readResult = printer.readAsync(size).await()

                    val reactData = Arguments.createArray()
                    readResult.forEach {
                        reactData.pushInt(it.toInt())
                    }

                    promise.resolve(reactData)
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
     * printTimeout is set on the shared printer before printRawDataAsync and stays set for any
     * later print call that does not overwrite it.
     */
    @ReactMethod
    fun printRawData(identifier: String, data: ReadableArray, timeout: Int, promise: Promise) {
        val job = SupervisorJob()
        val scope = CoroutineScope(Dispatchers.Default + job)

        scope.launch {
            val printer = InstanceManager.get(identifier)

            if (printer is StarPrinter) {
                printer.printTimeout = timeout

                try {
                    printer.printRawDataAsync(StarIO10ValueConverter.toList(data)).await()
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
     * Sets template and printTimeout before printAsync. template is assigned even when it is null,
     * so a call without a template clears one left by an earlier print or spoolPrint. Resolves 0,
     * with no job id, unlike spoolPrint.
     */
    @ReactMethod
    fun print(identifier: String, code: String, template: String?, timeout: Int, promise: Promise) {
        val job = SupervisorJob()
        val scope = CoroutineScope(Dispatchers.Default + job)

        scope.launch {
            val printer = InstanceManager.get(identifier)

            if (printer is StarPrinter) {
                printer.template = template
                printer.printTimeout = timeout

                try {
                    printer.printAsync(code).await()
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
     * Prints through the spooler. The retry flag, retry timeout and note go into a
     * StarSpoolJobSettings, and the job id that printAsync returns is resolved, so JavaScript can
     * later pass it to getSpoolJobStatus.
     */
    @ReactMethod
    fun spoolPrint(
        identifier: String,
        code: String,
        template: String?,
        isRetryEnabled: Boolean,
        retryTimeout: Int,
        note: String,
        printTimeout: Int,
        promise: Promise
    ) {
        val job = SupervisorJob()
        val scope = CoroutineScope(Dispatchers.Default + job)

        scope.launch {
            val printer = InstanceManager.get(identifier)

            if (printer is StarPrinter) {
                printer.template = template
                printer.printTimeout = printTimeout

                val jobSettings = StarSpoolJobSettings(isRetryEnabled, retryTimeout, note)

                try {
                    val jobId = printer.printAsync(code, jobSettings).await()
                    promise.resolve(jobId)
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
     * getStatusTimeout is shared with the two spool status calls below, and each of them
     * overwrites it. The status object is registered and only its identifier is resolved.
     * JavaScript reads its fields through StarPrinterStatusWrapper and releases it with that
     * module's dispose.
     */
    @ReactMethod
    fun getStatus(identifier: String, timeout: Int, promise: Promise) {
        val job = SupervisorJob()
        val scope = CoroutineScope(Dispatchers.Default + job)

        scope.launch {
            val printer = InstanceManager.get(identifier)

            if (printer is StarPrinter) {
                printer.getStatusTimeout = timeout

                try {
                    val status = printer.getStatusAsync().await()
                    val statusIdentifier = InstanceManager.set(status)

                    promise.resolve(statusIdentifier)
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
     * Looks up one spool job by the id spoolPrint returned and resolves the identifier of the
     * registered result.
     */
    @ReactMethod
    fun getSpoolJobStatus(identifier: String, jobId: Int, timeout: Int, promise: Promise) {
        val job = SupervisorJob()
        val scope = CoroutineScope(Dispatchers.Default + job)

        scope.launch {
            val printer = InstanceManager.get(identifier)

            if (printer is StarPrinter) {
                printer.getStatusTimeout = timeout

                try {
                    val status = printer.getSpoolJobStatusAsync(jobId).await()
                    val statusIdentifier = InstanceManager.set(status)

                    promise.resolve(statusIdentifier)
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
     * Passes size through to getSpoolJobStatusListAsync and registers the whole list under a
     * single identifier, so JavaScript gets one handle rather than one per entry.
     */
    @ReactMethod
    fun getSpoolJobStatusList(identifier: String, size: Int, timeout: Int, promise: Promise) {
        val job = SupervisorJob()
        val scope = CoroutineScope(Dispatchers.Default + job)

        scope.launch {
            val printer = InstanceManager.get(identifier)

            if (printer is StarPrinter) {
                printer.getStatusTimeout = timeout

                try {
                    val statusList = printer.getSpoolJobStatusListAsync(size).await()
                    val statusListIdentifier = InstanceManager.set(statusList)

                    promise.resolve(statusListIdentifier)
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
     * starConfigurationTimeout is shared with the two get calls below. The set result is converted
     * to a string by StarIO10ValueConverter before the promise resolves.
     */
    @ReactMethod
    fun setStarConfiguration(
        identifier: String,
        starConfiguration: String,
        timeout: Int,
        promise: Promise
    ) {
        val job = SupervisorJob()
        val scope = CoroutineScope(Dispatchers.Default + job)

        scope.launch {
            val printer = InstanceManager.get(identifier)

            if (printer is StarPrinter) {
                printer.starConfigurationTimeout = timeout

                try {
                    val starConfigurationSetResult =
                        printer.setStarConfigurationAsync(starConfiguration).await()
                    promise.resolve(StarIO10ValueConverter.toString(starConfigurationSetResult))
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
     * password is nullable and passed through unchanged; the configuration the library returns is
     * resolved without conversion.
     */
    @ReactMethod
    fun getStarConfiguration(
        identifier: String,
        password: String?,
        timeout: Int,
        promise: Promise
    ) {
        val job = SupervisorJob()
        val scope = CoroutineScope(Dispatchers.Default + job)

        scope.launch {
            val printer = InstanceManager.get(identifier)

            if (printer is StarPrinter) {
                printer.starConfigurationTimeout = timeout

                try {
                    val starConfiguration = printer.getStarConfigurationAsync(password).await()
                    promise.resolve(starConfiguration)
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
     * Same timeout handling as getStarConfiguration, but without a password.
     */
    @ReactMethod
    fun getDefaultStarConfiguration(identifier: String, timeout: Int, promise: Promise) {
        val job = SupervisorJob()
        val scope = CoroutineScope(Dispatchers.Default + job)

        scope.launch {
            val printer = InstanceManager.get(identifier)

            if (printer is StarPrinter) {
                printer.starConfigurationTimeout = timeout

                try {
                    val starConfiguration = printer.getDefaultStarConfigurationAsync().await()
                    promise.resolve(starConfiguration)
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
     * Closes the connection but keeps the registration, so open can be called again with the same
     * identifier. Removing the printer is the separate dispose step.
     */
    @ReactMethod
    fun close(identifier: String, promise: Promise) {
        val job = SupervisorJob()
        val scope = CoroutineScope(Dispatchers.Default + job)

        scope.launch {
            val printer = InstanceManager.get(identifier)

            if (printer is StarPrinter) {
                try {
                    printer.closeAsync().await()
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
     * Removes the registration and resolves 0 without checking the identifier. It does not call
     * closeAsync, so closing the connection is a separate step.
     */
    @ReactMethod
    fun dispose(starPrinterIdentifier: String, promise: Promise) {
        InstanceManager.remove(starPrinterIdentifier)
        promise.resolve(0)
    }

    /**
     * Registers printer.errorDetail as it stands when this runs and resolves the new identifier.
     */
    @ReactMethod
    fun getErrorDetail(identifier: String, promise: Promise) {
        val printer = InstanceManager.get(identifier)

        if (printer is StarPrinter) {
            val errorDetail = printer.errorDetail
            val errorDetailIdentifier = InstanceManager.set(errorDetail)

            promise.resolve(errorDetailIdentifier)
        } else {
            promise.reject(StarIO10Exception("Identifier error"))
        }
    }

    /**
     * Emits on the React Native device event emitter; every delegate callback in this class sends
     * its map through here.
     */
    private fun sendEvent(eventName: String, @Nullable params: WritableMap) {
        reactApplicationContext
            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit(eventName, params)
    }
}

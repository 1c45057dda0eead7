/*
 * Lets script code run printer discovery through the StarIO10 library. init creates a discovery
 * manager for the chosen interface types and returns its InstanceManager identifier.
 * startDiscovery and stopDiscovery look the manager up by that identifier, and dispose drops it
 * from the store. While discovery runs, each printer found and the end of the search are sent as
 * device events tagged with the manager's identifier, so script code can tell managers apart.
 */
package com.stario10module

import androidx.annotation.Nullable
import com.facebook.react.bridge.*
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.starmicronics.stario10.*
import java.lang.Exception


class StarDeviceDiscoveryManagerWrapper internal constructor(context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context) {
    override fun getName(): String {
        return "StarDeviceDiscoveryManagerWrapper"
    }

    @ReactMethod
    fun init(interfaceTypes: ReadableArray, promise: Promise) {
        val typeList = mutableListOf<InterfaceType>()

        // The type strings are converted before the try, so an exception from that conversion is
        // not turned into a rejection.
        for (type in StarIO10ValueConverter.toList<String>(interfaceTypes)) {
            typeList.add(StarIO10ValueConverter.toInterfaceType(type))
        }

        try {
            val manager =
                StarDeviceDiscoveryManagerFactory.create(typeList, reactApplicationContext)
            val identifier = InstanceManager.set(manager)

            promise.resolve(identifier)
        } catch (e: Exception) {
            // The creation error is stored, and its identifier becomes the rejection code, for the
            // error wrapper to read.
            val exceptionIdentifier = InstanceManager.set(e)
            promise.reject(exceptionIdentifier, e)
        }
    }

    @ReactMethod
    fun dispose(identifier: String, promise: Promise) {
        InstanceManager.remove(identifier)
        // Resolves with 0 whether or not the identifier was stored.
        promise.resolve(0)
    }

    /**
     * The body is empty; events are emitted through sendEvent no matter how many listeners script
     * code has registered.
     */
    @ReactMethod
    fun addListener(eventName: String) {
        // Set up any upstream listeners or background tasks as necessary
    }

    @ReactMethod
    fun removeListeners(count: Int) {
        // Remove upstream listeners, stop unnecessary background tasks
    }

    @ReactMethod
    fun startDiscovery(identifier: String, discoveryTime: Int, isEnabledFindSameDevice: Boolean, promise: Promise) {
        val manager = InstanceManager.get(identifier)

        // An identifier that is missing, or that names another kind of object, is rejected without
        // storing an error.
        if (manager is StarDeviceDiscoveryManager) {
            // These settings are set before the callback is assigned and discovery is started.
            manager.discoveryTime = discoveryTime
            manager.isEnabledFindSameDevice = isEnabledFindSameDevice

            try {
                // Each start assigns a new callback, whose events carry the identifier given to
                // this call.
                manager.callback = object : StarDeviceDiscoveryManager.Callback {
                    override fun onPrinterFound(printer: StarPrinter) {
                        val params = Arguments.createMap()
                        params.putString(EventParameter.KEY_IDENTIFIER, identifier)
                        params.putString(
                            EventParameter.KEY_INTERFACE_TYPE,
                            StarIO10ValueConverter.toString(printer.connectionSettings.interfaceType)
                        )
                        params.putString(
                            EventParameter.KEY_CONNECTION_IDENTIFIER,
                            printer.connectionSettings.identifier
                        )
                        // When the printer gives no information, model and emulation fall back to
                        // Unknown and reserved to an empty map, so these three keys are always
                        // put.
                        params.putString(
                            EventParameter.KEY_MODEL,
                            StarIO10ValueConverter.toString(
                                printer.information?.model ?: StarPrinterModel.Unknown
                            )
                        )
                        params.putString(
                            EventParameter.KEY_EMULATION,
                            StarIO10ValueConverter.toString(
                                printer.information?.emulation ?: StarPrinterEmulation.Unknown
                            )
                        )
                        params.putMap(
                            EventParameter.KEY_RESERVED,
                            StarIO10ValueConverter.toWritableMap(
                                printer.information?.reserved ?: mapOf<String, Any>()
                            )
                        )

                        // Each detail value here is the printer's value, or null when that
                        // interface detail is absent.
                        params.putString(
                            EventParameter.KEY_LAN_MAC_ADDRESS,
                            printer.information?.detail?.lan?.macAddress ?: null
                        )

                        params.putString(
                            EventParameter.KEY_LAN_IP_ADDRESS,
                            printer.information?.detail?.lan?.ipAddress ?: null
                        )

                        params.putString(
                            EventParameter.KEY_LAN_UNIQUE_ID,
                            printer.information?.detail?.lan?.uniqueId ?: null
                        )

                        params.putString(
                            EventParameter.KEY_BT_ADDRESS,
                            printer.information?.detail?.bluetooth?.address ?: null
                        )

                        params.putString(
                            EventParameter.KEY_BT_DEVICE_NAME,
                            printer.information?.detail?.bluetooth?.deviceName ?: null
                        )

                        params.putString(
                            EventParameter.KEY_BLE_ADDRESS,
                            printer.information?.detail?.bluetoothLE?.address ?: null
                        )

                        params.putString(
                            EventParameter.KEY_BLE_DEVICE_NAME,
                            printer.information?.detail?.bluetoothLE?.deviceName ?: null
                        )
                        
                        // RSSI is put only when present, since putInt takes a plain int.
                        printer.information?.detail?.bluetoothLE?.rssi?.let { rssi ->
                            params.putInt(
                                EventParameter.KEY_BLE_RSSI,
                                rssi
                            )
                        }

                        params.putString(
                            EventParameter.KEY_USB_PORT_NAME,
                            printer.information?.detail?.usb?.portName ?: null
                        )
                        
                        params.putString(
                            EventParameter.KEY_USB_USB_SN,
                            printer.information?.detail?.usb?.usbSerialNumber ?: null
                        )

                        sendEvent(EventParameter.NAME_PRINTER_FOUND, params)
                    }

                    override fun onDiscoveryFinished() {
                        val params = Arguments.createMap()
                        params.putString(EventParameter.KEY_IDENTIFIER, identifier)

                        sendEvent(EventParameter.NAME_DISCOVERY_FINISHED, params)
                    }
                }

                // The promise resolves with 0 once startDiscovery returns without throwing; found
                // printers are reported only through events.
                manager.startDiscovery()

                promise.resolve(0)
            } catch (e: Exception) {
                val exceptionIdentifier = InstanceManager.set(e)
                promise.reject(exceptionIdentifier, e)
            }
        } else {
            // This rejection is not stored in InstanceManager, so its code is no identifier the
            // error wrapper can look up.
            promise.reject(StarIO10Exception("Identifier error"))
        }
    }

    @ReactMethod
    fun stopDiscovery(identifier: String, promise: Promise) {
        val manager = InstanceManager.get(identifier)

        if (manager is StarDeviceDiscoveryManager) {
            try {
                manager.stopDiscovery()
                promise.resolve(0)
            } catch (e: Exception) {
                val exceptionIdentifier = InstanceManager.set(e)
                promise.reject(exceptionIdentifier, e)
            }
        } else {
            promise.reject(StarIO10Exception("Identifier error"))
        }
    }

    /**
     * Emits through the device event emitter to script code, with the map exactly as built.
     */
    private fun sendEvent(eventName: String, @Nullable params: WritableMap) {
        reactApplicationContext
            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit(eventName, params)
    }
}


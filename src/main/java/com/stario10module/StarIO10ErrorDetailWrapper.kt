/*
 * Looks up an error detail stored in InstanceManager and returns the open error recorded for one
 * interface type under auto-switching. Each of the four entry points passes its interface type to
 * one shared helper. A found error is stored as a new entry, and its identifier is returned so
 * script code can pass it to the error wrapper. dispose removes an entry by identifier.
 */
package com.stario10module

import com.facebook.react.bridge.*
import com.starmicronics.stario10.*

class StarIO10ErrorDetailWrapper internal constructor(context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context) {
    override fun getName(): String {
        return "StarIO10ErrorDetailWrapper"
    }

    @ReactMethod
    fun getAutoSwitchInterfaceLanErrorIdentifier(identifier: String, promise: Promise) {
        getAutoSwitchInterfaceErrorIdentifier(identifier, promise, InterfaceType.Lan)
    }

    @ReactMethod
    fun getAutoSwitchInterfaceBluetoothErrorIdentifier(identifier: String, promise: Promise) {
        getAutoSwitchInterfaceErrorIdentifier(identifier, promise, InterfaceType.Bluetooth)
    }

    @ReactMethod
    fun getAutoSwitchInterfaceUsbErrorIdentifier(identifier: String, promise: Promise) {
        getAutoSwitchInterfaceErrorIdentifier(identifier, promise, InterfaceType.Usb)
    }

    @ReactMethod
    fun getAutoSwitchInterfaceBluetoothLEErrorIdentifier(identifier: String, promise: Promise) {
        getAutoSwitchInterfaceErrorIdentifier(identifier, promise, InterfaceType.BluetoothLE)
    }

    private fun getAutoSwitchInterfaceErrorIdentifier(identifier: String, promise: Promise, interfaceType: InterfaceType) {
        val errorDetail = InstanceManager.get(identifier)

        if (errorDetail is StarIO10ErrorDetail) {
            // A null error map and a map with no entry for the interface both lead to the "Not
            // found Error" rejection.
            val error = errorDetail.autoSwitchInterfaceOpenErrors?.get(interfaceType)

            if (error != null) {
                // Each call stores the error again under a fresh identifier, so two calls give two
                // identifiers to dispose.
                val errorIdentifier = InstanceManager.set(error)
                promise.resolve(errorIdentifier)
            } else {
                promise.reject(ReactNoCrashSoftException("Not found Error of $identifier identifier"))
            }
        } else {
            // Reached when the identifier is unknown or names an object that is not an error
            // detail.
            promise.reject(ReactNoCrashSoftException("Not found $identifier identifier"))
        }
    }

    @ReactMethod
    fun dispose(identifier: String, promise: Promise) {
        InstanceManager.remove(identifier)

        promise.resolve(0)
    }
}

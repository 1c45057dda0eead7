/*
 * Lets JavaScript obtain and release a printer's setting object by identifier. init reads
 * getSetting() from a registered StarPrinter, registers the possibly null result with setNullable
 * and resolves the identifier it returns, and dispose removes that registration.
 */
package com.stario10module

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReactNoCrashSoftException
import com.starmicronics.stario10.StarPrinter

class StarPrinterSettingWrapper internal constructor(context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context) {
    override fun getName(): String {
        return "StarPrinterSettingWrapper"
    }

    /**
     * Rejects with a soft exception naming the identifier when it does not map to a StarPrinter.
     */
    @ReactMethod
    fun init(identifier: String, promise: Promise) {
        val printer = InstanceManager.get(identifier)

        if (printer is StarPrinter) {
            val setting = printer.getSetting()
            val settingIdentifier = InstanceManager.setNullable(setting)

            promise.resolve(settingIdentifier)
        } else {
            promise.reject(ReactNoCrashSoftException("Not found $identifier identifier"))
        }
    }

    @ReactMethod
    fun dispose(settingIdentifier: String, promise: Promise) {
        InstanceManager.remove(settingIdentifier)
        promise.resolve(0)
    }
}

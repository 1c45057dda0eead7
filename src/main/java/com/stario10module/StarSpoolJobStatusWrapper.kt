/*
 * Serves one stored StarSpoolJobStatus to React Native under a string identifier. getJobStatus
 * converts it to a JavaScript map, and dispose removes it from InstanceManager, mirroring the list
 * wrapper.
 */
package com.stario10module

import com.facebook.react.bridge.*
import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.StarSpoolJobStatus

class StarSpoolJobStatusWrapper internal constructor(context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context) {
    override fun getName(): String {
        return "StarSpoolJobStatusWrapper"
    }

    @ReactMethod
    fun getJobStatus(identifier: String, promise: Promise) {
        val status = InstanceManager.get(identifier)

        // Only a StarSpoolJobStatus resolves. A list of statuses stored under the same identifier
        // is rejected, so the JavaScript caller must use the wrapper that matches what was stored.
        if (status is StarSpoolJobStatus) {
            promise.resolve(StarIO10ValueConverter.toWritableMap(status))
        } else {
            promise.reject(StarIO10Exception("Identifier error"))
        }
    }

    @ReactMethod
    fun dispose(identifier: String, promise: Promise) {
        InstanceManager.remove(identifier)
        promise.resolve(0)
    }
}


/*
 * Serves a stored list of job statuses to React Native under a string identifier. getJobStatusList
 * turns the list held in InstanceManager into a JavaScript array, and dispose removes the entry.
 */
package com.stario10module

import com.facebook.react.bridge.*
import com.starmicronics.stario10.StarIO10Exception

class StarSpoolJobStatusListWrapper internal constructor(context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context) {
    override fun getName(): String {
        return "StarSpoolJobStatusListWrapper"
    }

    @ReactMethod
    fun getJobStatusList(identifier: String, promise: Promise) {
        val statusList = InstanceManager.get(identifier)

        // Any stored value that is not a List is rejected with "Identifier error", including a
        // single StarSpoolJobStatus. The element types are not checked here.
        if (statusList is List<*>) {
            promise.resolve(StarIO10ValueConverter.toWritableArray(statusList))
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


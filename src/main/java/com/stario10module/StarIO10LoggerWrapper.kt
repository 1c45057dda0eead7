/*
 * Exposes StarIO10 logging controls to React Native. Each bridge method calls the library and then
 * resolves its promise with 0, which only signals completion; if a library call throws, resolve is
 * never reached.
 */
package com.stario10module

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.starmicronics.stario10.StarIO10Logger
import com.starmicronics.stario10.internal.InternalInterface

class StarIO10LoggerWrapper internal constructor(context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context) {
    /**
     * JavaScript reaches this module through this exact string.
     */
    override fun getName(): String {
        return "StarIO10LoggerWrapper"
    }

    @ReactMethod
    fun appendHeader(header: String, promise: Promise) {
        InternalInterface.addStringToLogHeader(header)
        promise.resolve(0)
    }

    @ReactMethod
    fun start(promise: Promise) {
        // The logger is fetched through getInstance on every call rather than kept in a field.
        val logger = StarIO10Logger.getInstance(reactApplicationContext)
        logger.start()
        promise.resolve(0)
    }

    @ReactMethod
    fun stop(promise: Promise) {
        val logger = StarIO10Logger.getInstance(reactApplicationContext)
        logger.stop()
        promise.resolve(0)
    }
}

/*
 * Gives script code the kind, message, error code and printer status of an exception stored in
 * InstanceManager. Each call looks the identifier up afresh and leaves the entry in place. A
 * status is itself stored, and its identifier is returned. dispose removes any entry.
 */
package com.stario10module

import com.facebook.react.bridge.*
import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.*


class StarIO10ErrorWrapper internal constructor(context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context) {
    override fun getName(): String {
        return "StarIO10ErrorWrapper"
    }

    @ReactMethod
    fun getType(identifier: String, promise: Promise) {
        // The branches are tested in order, so an instance matching more than one type gets the
        // first name listed.
        val type = when (val instance = InstanceManager.get(identifier)) {
            is StarIO10ArgumentException -> "Argument"
            is StarIO10BadResponseException -> "BadResponse"
            is StarIO10CommunicationException -> "Communication"
            is StarIO10IllegalHostDeviceStateException -> "IllegalDeviceState"
            is StarIO10InUseException -> "InUse"
            is StarIO10InvalidOperationException -> "InvalidOperation"
            is StarIO10NotFoundException -> "NotFound"
            is StarIO10UnknownException -> "Unknown"
            is StarIO10UnprintableException -> "Unprintable"
            is StarIO10UnsupportedModelException -> "UnsupportedModel"
            is StarIO10AuthenticationException -> "Authentication"
            is StarIO10ServerCommunicationException -> "ServerCommunication"
            else -> {
                // StarIO10ExceptionでないそのExceptionはそのままThrowする
                if (instance is Exception) {
                    // An exception that is not one of the listed types rejects with code
                    // SYSTEM_ERR_CODE and its own message, instead of resolving a type name.
                    promise.reject("SYSTEM_ERR_CODE", instance.message, instance)
                    return
                }

                // Exceptionでない場合はおかしい
                promise.reject(ReactNoCrashSoftException("Exception is not defined"))
                return
            }
        }

        promise.resolve(type)
    }

    @ReactMethod
    fun getMessage(identifier: String, promise: Promise) {
        val exception = InstanceManager.get(identifier)

        if (exception is Exception) {
            // Any Exception, StarIO10 or not, resolves with its message, which may be null.
            promise.resolve(exception.message)
        } else {
            promise.reject(ReactNoCrashSoftException("Not found $identifier identifier"))
        }
    }

    @ReactMethod
    fun getErrorCode(identifier: String, promise: Promise) {
        // StarIO10 exceptions resolve with the numeric value of their code, other exceptions with
        // null, and a missing entry or non-exception rejects.
        when (val exception = InstanceManager.get(identifier)) {
            is StarIO10Exception -> promise.resolve(exception.errorCode.value)
            is Exception -> promise.resolve(null)
            else -> promise.reject(ReactNoCrashSoftException("Not found $identifier identifier"))
        }
    }

    @ReactMethod
    fun getStatus(identifier: String, promise: Promise) {
        val exception = InstanceManager.get(identifier)

        var status: StarPrinterStatus? = null

        // Only an unprintable exception carries a status. Every other case, and a null status,
        // ends in the "status is null." rejection.
        if (exception is StarIO10UnprintableException) {
            status = exception.status
        }

        if (status == null) {
            promise.reject(ReactNoCrashSoftException("status is null."))
            return
        }

        // The status gets its own identifier, which must be disposed separately from the
        // exception's.
        val statusIdentifier = InstanceManager.set(status)
        promise.resolve(statusIdentifier)
    }

    @ReactMethod
    fun dispose(identifier: String, promise: Promise) {
        InstanceManager.remove(identifier)

        promise.resolve(0)
    }
}


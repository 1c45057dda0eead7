/*
 * Connection token provider whose every fetch fails at once: the callback gets a
 * ConnectionTokenException with a fixed misconfiguration message, and a NotImplementedError
 * carrying the same text is its cause.
 */
package com.stripe.stripeterminal.appsondevices

import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import kotlin.NotImplementedError

class AppsOnDevicesConnectionTokenProvider : ConnectionTokenProvider {
    private val message = "Potential misconfiguration detected. Please check your integration."

    override fun fetchConnectionToken(callback: ConnectionTokenCallback) {
        callback.onFailure(
            ConnectionTokenException(message, NotImplementedError(message))
        )
    }
}

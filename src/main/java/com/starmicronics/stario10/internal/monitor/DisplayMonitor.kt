/*
 * Watches a display's connection state through status responses and tells the delegate when it
 * changes. The owner fetches the request bytes from readResponse, sends them, and passes the reply
 * to handleResponse. A successful parse is compared with the last known state, and a change
 * triggers onConnected or onDisconnected. lastConnected is the only state carried between calls.
 */
package com.starmicronics.stario10.internal.monitor

import com.starmicronics.stario10.DisplayDelegate
import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.commandparser.ParseStatus
import com.starmicronics.stario10.internal.commandparser.ConnectionStatusParser
import com.starmicronics.stario10.internal.log.LogFormat
import com.starmicronics.stario10.internal.log.LogLevel

internal open class DisplayMonitor(val delegate: DisplayDelegate?) : PrinterMonitor2 {
    val parser = ConnectionStatusParser()
    /**
     * Null until the first successful parse, so the first successful result always counts as a
     * change and notifies the delegate.
     */
    var lastConnected: Boolean? = null

    override fun readResponse(): List<Byte> {
        return parser.command
    }

    override fun handleResponse(response: List<Byte>): Boolean {
        return parseResponse(response)
    }

    override fun onError(e: StarIO10Exception) {
        if (delegate != null) {
            // describeParameters() with no arguments yields an empty string, so this logs only the
            // call site.
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeParameters() }
        }

        delegate?.onCommunicationError(e)
    }

    /**
     * Reports false whatever state the parser last saw; the tracked state lives in lastConnected.
     */
    override val isConnected: Boolean
        get() = false

    override fun onStatus(status: StarPrinterStatus) {
        // Nothing to do
    }

    /**
     * Example: null to true calls notifyConnected, true to false calls notifyDisconnected, and
     * true to true does nothing.
     */
    fun onConnectionChanged(prevConnectionState: Boolean?, nextConnectionState: Boolean) {
        if (prevConnectionState != nextConnectionState) {
            if (nextConnectionState) {
                notifyConnected()
            } else {
                notifyDisconnected()
            }
        }
    }

    fun parseResponse(response: List<Byte>): Boolean {
        // The whole response list is handed to the parser, with its size as the length.
        val result = parser.parse(response, response.size)

        if (result.status == ParseStatus.Success) {
            // The comparison must run before lastConnected is overwritten, or no change would ever
            // be seen. A failed parse leaves the state untouched.
            onConnectionChanged(lastConnected, parser.isConnected)
            lastConnected = parser.isConnected
        }
        return result.status == ParseStatus.Success
    }

    fun notifyConnected() {
        if (delegate != null) {
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeParameters() }
        }
        delegate?.onConnected()
    }

    fun notifyDisconnected() {
        if (delegate != null) {
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeParameters() }
        }
        delegate?.onDisconnected()
    }
}

/*
 * Contract between a connection and its monitors: supply request bytes, consume the reply, and
 * receive errors and status.
 */
package com.starmicronics.stario10.internal.monitor

import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.StarPrinterStatus

interface PrinterMonitor2 {
    fun readResponse(): List<Byte>
    fun handleResponse(response: List<Byte>): Boolean
    fun onError(e: StarIO10Exception)
    fun onStatus(status: StarPrinterStatus)
    val isConnected: Boolean
}

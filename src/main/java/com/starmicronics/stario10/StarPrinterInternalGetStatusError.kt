/*
 * Captures an unknown exception; each invoke returns LogFormat.describeException of the captured
 * exception.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogFormat

internal class StarPrinterInternalGetStatusError(private val e: StarIO10UnknownException) : () -> String {
    override fun invoke(): String {
        return LogFormat.describeException(e)
    }
}

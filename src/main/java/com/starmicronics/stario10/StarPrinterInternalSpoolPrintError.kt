/*
 * Stores an unknown exception; each invoke returns the description from
 * LogFormat.describeException.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogFormat

internal class StarPrinterInternalSpoolPrintError(private val e: StarIO10UnknownException) : () -> String {
    override fun invoke(): String {
        return LogFormat.describeException(e)
    }
}

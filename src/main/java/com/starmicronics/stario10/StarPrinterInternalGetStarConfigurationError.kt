/*
 * Stores an unknown exception and, when called, returns LogFormat.describeException applied to
 * that exception.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogFormat

internal class StarPrinterInternalGetStarConfigurationError(private val e: StarIO10UnknownException) : () -> String {
    override fun invoke(): String {
        return LogFormat.describeException(e)
    }
}

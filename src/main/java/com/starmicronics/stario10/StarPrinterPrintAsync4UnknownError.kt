/*
 * Stores an unknown exception; calling this function returns LogFormat.describeException for that
 * exception.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogFormat

internal class StarPrinterPrintAsync4UnknownError(private val e: StarIO10UnknownException) : () -> String {
    override fun invoke(): String {
        return LogFormat.describeException(e)
    }
}

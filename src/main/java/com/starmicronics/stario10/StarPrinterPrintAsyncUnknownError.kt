/*
 * Carries an unknown exception; invoke returns the text LogFormat.describeException builds from
 * it.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogFormat

internal class StarPrinterPrintAsyncUnknownError(private val e: StarIO10UnknownException) : () -> String {
    override fun invoke(): String {
        return LogFormat.describeException(e)
    }
}

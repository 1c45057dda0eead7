/*
 * Holds an invalid-operation exception and, on each invoke, returns the log text
 * LogFormat.describeException makes.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogFormat

internal class StarPrinterPrintRawDataAsyncError(private val e: StarIO10InvalidOperationException) : () -> String {
    override fun invoke(): String {
        return LogFormat.describeException(e)
    }
}

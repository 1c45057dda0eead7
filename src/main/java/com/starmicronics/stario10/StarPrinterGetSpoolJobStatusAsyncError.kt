/*
 * Holds an invalid-operation exception; each invoke formats it into log text via
 * LogFormat.describeException.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogFormat

internal class StarPrinterGetSpoolJobStatusAsyncError(private val e: StarIO10InvalidOperationException) : () -> String {
    override fun invoke(): String {
        return LogFormat.describeException(e)
    }
}

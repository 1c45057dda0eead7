/*
 * Stores an invalid-operation exception and, on invoke, returns the text
 * LogFormat.describeException builds for it.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogFormat

internal class StarPrinterGetSpoolJobStatusListAsyncError(private val e: StarIO10InvalidOperationException) : () -> String {
    override fun invoke(): String {
        return LogFormat.describeException(e)
    }
}

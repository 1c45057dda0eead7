/*
 * Holds an invalid-operation exception and turns it into log text through
 * LogFormat.describeException whenever invoked.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogFormat

internal class StarPrinterGetDefaultStarConfigurationAsyncError(private val e: StarIO10InvalidOperationException) : () -> String {
    override fun invoke(): String {
        return LogFormat.describeException(e)
    }
}

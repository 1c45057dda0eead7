/*
 * Carries an invalid-operation exception and defers formatting it with LogFormat.describeException
 * until invoke is called.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogFormat

internal class StarPrinterGetStarConfigurationAsyncError(private val e: StarIO10InvalidOperationException) : () -> String {
    override fun invoke(): String {
        return LogFormat.describeException(e)
    }
}

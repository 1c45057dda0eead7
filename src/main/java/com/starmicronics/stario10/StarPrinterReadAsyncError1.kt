/*
 * Wraps an invalid-operation exception as a no-argument function; the log text is formatted only
 * when invoke is called.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogFormat

internal class StarPrinterReadAsyncError1(private val exception: StarIO10InvalidOperationException) : () -> String {
    override fun invoke(): String = LogFormat.describeException(exception)
}

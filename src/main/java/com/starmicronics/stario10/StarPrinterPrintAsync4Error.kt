/*
 * Holds an invalid-operation exception and returns its LogFormat.describeException text on every
 * invoke.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogFormat

internal class StarPrinterPrintAsync4Error(private val e: StarIO10InvalidOperationException) : () -> String {
    override fun invoke(): String {
        return LogFormat.describeException(e)
    }
}

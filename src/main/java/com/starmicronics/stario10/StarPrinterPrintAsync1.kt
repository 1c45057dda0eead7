/*
 * Keeps a text string and returns LogFormat.describeParameters(text) as log output when invoked.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogFormat

internal class StarPrinterPrintAsync1(private val text: String) : () -> String {
    override fun invoke(): String {
        return LogFormat.describeParameters(text)
    }
}

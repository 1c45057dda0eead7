/*
 * Captures a text string; each invoke returns the LogFormat.describeParameters description of it.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogFormat

internal class StarPrinterPrintAsync3(private val text: String) : () -> String {
    override fun invoke(): String {
        return LogFormat.describeParameters(text)
    }
}

/*
 * Keeps a byte list and returns LogFormat.describeParameters(data) for it each time it is invoked.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogFormat

internal class StarPrinterPrintRawDataAsync1(private val data: List<Byte>) : () -> String {
    override fun invoke(): String {
        return LogFormat.describeParameters(data)
    }
}

/*
 * Keeps the byte list and formats its log description only when invoke is called.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogFormat

internal class StarPrinterWriteAsyncLogger(private val data: List<Byte>) : () -> String {
    override fun invoke(): String = LogFormat.describeParameters(data)
}

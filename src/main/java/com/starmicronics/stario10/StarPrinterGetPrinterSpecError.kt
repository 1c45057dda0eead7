/*
 * Wraps an unsupported-model exception; invoking it returns that exception's description from
 * LogFormat.describeException.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogFormat

internal class StarPrinterGetPrinterSpecError(private val e: StarIO10UnsupportedModelException) : () -> String {
    override fun invoke(): String {
        return LogFormat.describeException(e)
    }
}

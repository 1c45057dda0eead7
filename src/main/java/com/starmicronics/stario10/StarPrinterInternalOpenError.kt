/*
 * Holds an unsupported-model exception and returns its LogFormat.describeException text on each
 * call.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogFormat

internal class StarPrinterInternalOpenError(private val e: StarIO10UnsupportedModelException) : () -> String {
    override fun invoke(): String {
        return LogFormat.describeException(e)
    }
}

/*
 * Carries an unknown exception and returns LogFormat.describeException for it whenever this
 * function is invoked.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogFormat

internal class StarPrinterInternalSetStarConfigurationError(private val e: StarIO10UnknownException) : () -> String {
    override fun invoke(): String {
        return LogFormat.describeException(e)
    }
}

/*
 * Holds an argument exception; invoking this function returns the description
 * LogFormat.describeException produces for it.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogFormat

internal class StarPrinterGetStoredConnectionIdentifierError(private val e: StarIO10ArgumentException) : () -> String {
    override fun invoke(): String {
        return LogFormat.describeException(e)
    }
}

/*
 * Holds a communication exception and returns the text LogFormat.describeException produces for it
 * each time this function is invoked.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogFormat

internal class StarPrinterOpenRawPortWithAutoSwitchInterfaceCommunicationError(private val e: StarIO10CommunicationException) : () -> String {
    override fun invoke(): String {
        return LogFormat.describeException(e)
    }
}

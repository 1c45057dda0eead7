/*
 * Holds an unknown exception; formatting through LogFormat.describeException happens only when
 * invoke runs.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogFormat

internal class StarPrinterInternalGetSpoolJobStatusListError(private val e: StarIO10UnknownException) : () -> String {
    override fun invoke(): String {
        return LogFormat.describeException(e)
    }
}

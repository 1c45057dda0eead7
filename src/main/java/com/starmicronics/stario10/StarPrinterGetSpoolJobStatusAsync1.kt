/*
 * Keeps a spool job id and returns LogFormat.describeParameters of that id each time it is
 * invoked.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogFormat

internal class StarPrinterGetSpoolJobStatusAsync1(private val jobId: Int) : () -> String {
    override fun invoke(): String {
        return LogFormat.describeParameters(jobId)
    }
}

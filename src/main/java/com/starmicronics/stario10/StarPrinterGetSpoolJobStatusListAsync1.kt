/*
 * Captures an Int job id and yields LogFormat.describeParameters(jobId) as log text when invoked.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogFormat

internal class StarPrinterGetSpoolJobStatusListAsync1(private val jobId: Int) : () -> String {
    override fun invoke(): String {
        return LogFormat.describeParameters(jobId)
    }
}

/*
 * Declares the operations a printer connection offers: raw data and command sending, spool job
 * submission and queries, configuration apply, and setting reads. Every operation takes a timeout.
 * Spooling, configuration and reading return results typed by the library rather than raw bytes.
 */
package com.starmicronics.stario10.internal.printercontrol

import com.starmicronics.stario10.StarConfigurationSetResult
import com.starmicronics.stario10.StarSpoolJobSettings
import com.starmicronics.stario10.StarSpoolJobStatus
import com.starmicronics.stario10.internal.command.SettingArea
import com.starmicronics.stario10.internal.spooler.SpoolJobAdditionalInfo

internal interface PrinterSession {
    fun sendData(data: List<Byte>, timeout: Int)
    fun sendCommand(command: List<Byte>, timeout: Int): Boolean
    fun getSpoolJobStatus(
        jobId: Int,
        timeout: Int,
    ): StarSpoolJobStatus

    fun getSpoolJobs(
        size: Int,
        timeout: Int,
    ): List<StarSpoolJobStatus>

    /**
     * Takes the data together with job settings and extra spooler info, and returns an Int.
     */
    fun spoolJob(
        data: List<Byte>,
        starSpoolJobSettings: StarSpoolJobSettings,
        additionalInfo: SpoolJobAdditionalInfo,
        timeout: Int,
    ): Int

    fun applyConfiguration(
        starConfig: String,
        timeout: Int,
    ): StarConfigurationSetResult

    fun readSetting(
        area: SettingArea,
        password: String?,
        timeout: Int,
    ): String
}

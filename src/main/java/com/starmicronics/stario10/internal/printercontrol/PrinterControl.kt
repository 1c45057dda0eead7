/*
 * Implements the session over a printer port. sendData spends one timeout on three steps: a status
 * check, the write, and a second check. The spool and configuration methods build a framed
 * request, hand its parser to CommandExecutor on the raw port beneath printerPort, and then read
 * their results from the parser. StatusPrinterControl reuses all of this and overrides only send.
 */
package com.starmicronics.stario10.internal.printercontrol

import com.starmicronics.stario10.StarConfigurationSetResult
import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10UnprintableException
import com.starmicronics.stario10.StarIO10UnsupportedModelException
import com.starmicronics.stario10.StarSpoolJobSettings
import com.starmicronics.stario10.StarSpoolJobStatus
import com.starmicronics.stario10.StarIO10NotFoundException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.command.PasswordCommands
import com.starmicronics.stario10.internal.command.SettingArea
import com.starmicronics.stario10.internal.command.SettingCommands
import com.starmicronics.stario10.internal.command.SpoolCommands
import com.starmicronics.stario10.internal.commandparser.ConfigurationResponseParser
import com.starmicronics.stario10.internal.commandparser.SpoolJobResponseParser
import com.starmicronics.stario10.internal.commandparser.SpoolStatusParser
import com.starmicronics.stario10.internal.printerport.PrinterPort
import com.starmicronics.stario10.internal.spooler.SpoolJobAdditionalInfo
import com.starmicronics.stario10.internal.util.CommandExecutor
import com.starmicronics.stario10.internal.util.Stopwatch

/**
 * The session of an open printer over its printer port. send is the control step run when the port
 * opens: it turns on the automatic status (ASB). Printing checks the status before and after the
 * data; a printer in error refuses the job with its status.
 */
internal open class PrinterControl(val printerPort: PrinterPort) : PrinterSession {
    /**
     * StatusPrinterControl overrides this to send the same command with ASB turned off.
     */
    open fun send(timeout: Int) {
        printerPort.writeBytes(SettingCommands.AsbNsbCommands.buildAsbNsbCommand(asbIsEnabled = true, nsbIsEnabled = false), timeout)
    }

    private fun checkPrintable(timeout: Int) {
        val status = printerPort.fetchStatus(timeout)
        if (status.hasError) {
            // The status goes with the exception, so the caller can see which condition caused the
            // refusal.
            throw StarIO10UnprintableException(StarIO10ErrorMessage.DeviceHasError.message, StarIO10ErrorCode.None, status)
        }
    }

    /**
     * Time already spent is taken off the budget: with timeout 10000, a first check of 1200 ms
     * leaves 8800 for the write, and a 3000 ms write leaves 5800 for the second check. An error
     * found by the second check is thrown after the data has already been written.
     */
    override fun sendData(data: List<Byte>, timeout: Int) {
        val stopwatch = Stopwatch()
        stopwatch.start()
        checkPrintable(timeout)
        printerPort.writeBytes(data, timeout - stopwatch.elapsedMillis().toInt())
        checkPrintable(timeout - stopwatch.elapsedMillis().toInt())
    }

    /**
     * No status check here; a failed write surfaces as an exception from writeBytes, and otherwise
     * the result is true.
     */
    override fun sendCommand(command: List<Byte>, timeout: Int): Boolean {
        printerPort.writeBytes(command, timeout)
        return true
    }

    override fun getSpoolJobStatus(jobId: Int, timeout: Int): StarSpoolJobStatus {
        // Only the first SPOOL_LIST_SIZE jobs are searched, so a job beyond that list is reported
        // as not found.
        return getSpoolJobs(SPOOL_LIST_SIZE, timeout).firstOrNull { it.jobId == jobId }
            ?: throw StarIO10NotFoundException(StarIO10ErrorMessage.JobIdNotExist.message)
    }

    override fun getSpoolJobs(size: Int, timeout: Int): List<StarSpoolJobStatus> {
        val parser = SpoolStatusParser(size)
        CommandExecutor.execute(printerPort.port, parser, timeout)
        return parser.jobs
    }

    override fun spoolJob(
        data: List<Byte>,
        starSpoolJobSettings: StarSpoolJobSettings,
        additionalInfo: SpoolJobAdditionalInfo,
        timeout: Int,
    ): Int {
        val parser = SpoolJobResponseParser(SpoolCommands.SpoolCommandBuilder.buildSpoolJob(data, starSpoolJobSettings, additionalInfo))
        CommandExecutor.execute(printerPort.port, parser, timeout)
        // Decoded from payload bytes 1 and 2, low byte first: 0x34, 0x12 gives 52 + 18 * 256 =
        // 4660.
        return parser.jobId
    }

    override fun applyConfiguration(starConfig: String, timeout: Int): StarConfigurationSetResult {
        val parser = ConfigurationResponseParser(PasswordCommands.PasswordCommandBuilder.buildConfigCommand(starConfig))
        CommandExecutor.execute(printerPort.port, parser, timeout)
        // result is payload byte 1, or 0 when that byte is absent, so 0 maps to Applied and any
        // other value to Accepted.
        return if (parser.result == 0) StarConfigurationSetResult.Applied else StarConfigurationSetResult.Accepted
    }

    override fun readSetting(area: SettingArea, password: String?, timeout: Int): String {
        val parser = ConfigurationResponseParser(PasswordCommands.PasswordCommandBuilder.buildPasswordCommand(area, password))
        CommandExecutor.execute(printerPort.port, parser, timeout)
        // The payload after its subcommand byte, decoded as UTF-8.
        return parser.content
    }

    companion object {
        const val SPOOL_LIST_SIZE = 2000
    }
}

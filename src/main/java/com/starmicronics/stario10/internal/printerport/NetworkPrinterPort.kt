/*
 * Network printer port that reads status over a second, short-lived connection to the same address
 * while the main connection stays open. Every step after the start takes what is left of one
 * timeout budget, tracked by a stopwatch. queryStatus adds detail parsing on top of fetchStatus.
 * It keeps a byte buffer between calls, so an incomplete detail reply can be completed by later
 * reads. close clears that buffer along with the port.
 */
package com.starmicronics.stario10.internal.printerport

import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.commandparser.DetailParser
import com.starmicronics.stario10.internal.commandparser.ParseStatus
import com.starmicronics.stario10.internal.commandparser.StatusResponseParser
import com.starmicronics.stario10.internal.printercontrol.PrinterControl
import com.starmicronics.stario10.internal.rawport.BufferedRawPort
import com.starmicronics.stario10.internal.rawport.RawPort
import com.starmicronics.stario10.internal.rawport.RawPortDevice
import com.starmicronics.stario10.internal.util.AsciiControl
import com.starmicronics.stario10.internal.util.BoundedBuffer
import com.starmicronics.stario10.internal.util.CommandExecutor
import com.starmicronics.stario10.internal.util.Stopwatch

internal class NetworkPrinterPort(val rawPort: RawPortDevice) : BasePrinterPort(rawPort) {
    /**
     * Holds the detail bytes carried across queryStatus calls. Only close and a successful parse
     * reset it.
     */
    private val buffer = BoundedBuffer<Byte>()

    override val port: RawPort
        get() = rawPort

    private fun sendControlCommand(timeout: Int) {
        val command = PrinterControl(this)
        command.send(timeout)
    }

    override fun applyControl(timeout: Int) = sendControlCommand(timeout)

    /**
     * The buffer is cleared as well, so a reopened port does not parse stale detail bytes.
     */
    override fun close() {
        (port as BufferedRawPort).close()
        buffer.clear()
    }

    override fun fetchStatus(timeout: Int): StarPrinterStatus {
        // A new stopwatch is made for each call, so the budget always starts at the full timeout.
        val stopWatch = Stopwatch()
        synchronized(stopWatch) {
            if (!stopWatch.isRunning) {
                stopWatch.start()
            }
        }

        val parser = StatusResponseParser()

        // Status is read over a separate connection on port 9101, retried until the timeout runs out
        while (true) {
            try {
                // The temporary connection copies the main port's options. It opens with the
                // remaining time, for example timeout 5000 with 1200 ms elapsed gives 3800.
                val tempPort = RawPortDevice(rawPort.getAddress(), 9101).apply {
                    options = rawPort.options
                    open(timeout - stopWatch.elapsedMillis().toInt())
                }

                try {
                    CommandExecutor.execute(tempPort, parser, timeout - stopWatch.elapsedMillis().toInt())
                } finally {
                    // The temporary port is closed whether or not execute threw.
                    tempPort.close()
                }
                break
            } catch (e: StarIO10Exception) {
                // A retry happens only while remaining time is zero or more. With timeout 5000 and
                // 5050 ms elapsed, the result is -50, so the exception is rethrown.
                if (timeout - stopWatch.elapsedMillis().toInt() < 0) throw e
                // Waits 100 ms between attempts so that failed connects do not spin.
                Thread.sleep(100)
            }
        }

        // After the status read, a single NULL byte is written on the main connection within the
        // remaining time.
        rawPort.writeBytes(listOf(AsciiControl.NULL.value), timeout - stopWatch.elapsedMillis().toInt())

        return parser.buildStatus()
    }

    /**
     * Starts from the full fetchStatus result, then tries to attach detail parsed from bytes read
     * on the main port.
     */
    override fun queryStatus(timeout: Int): StarPrinterStatus {
        val status = fetchStatus(timeout)

        val parser = DetailParser()

        val data = (port as BufferedRawPort).readBytes(1024)

        buffer.addAll(data)

        // Parses the whole buffer, which holds earlier leftovers plus the newly read data, not
        // just this read.
        val result = parser.parse(buffer.peekAll().toList(), buffer.size)

        // On failure nothing is removed, so the next call parses these bytes together with newly
        // read ones. On success only what was not parsed stays.
        if (result.status == ParseStatus.Success) {
            // Detail is set only on success. Otherwise the status is returned without it.
            status.detailInternal.set(parser.detail())

            buffer.clear()
            buffer.addAll(result.remaining)
        }

        return status
    }
}

/*
 * Runs one command-and-reply exchange on a raw port: the parser supplies the bytes to send and
 * judges the bytes read so far, and the loop keeps reading until the parser decides, with one time
 * budget for the write and all the reads.
 */
package com.starmicronics.stario10.internal.util

import com.starmicronics.stario10.StarIO10BadResponseException
import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.commandparser.ParseStatus
import com.starmicronics.stario10.internal.commandparser.ResponseParser
import com.starmicronics.stario10.internal.rawport.RawPort

internal class CommandExecutor {
    companion object {
        /**
         * Writes the parser's command, then reads until the parser reports a whole response. A
         * response the parser refuses is a bad response; no whole response within timeout ms is a
         * time-out.
         */
        fun execute(port: RawPort, parser: ResponseParser, timeout: Int) {
            val stopwatch = Stopwatch()
            stopwatch.start()

            val command = parser.command
            // An empty command skips the write, so a parser can simply wait for data the device
            // sends by itself.
            if (command.isNotEmpty()) {
                port.writeBytes(command, timeout)
            }

            val received = mutableListOf<Byte>()
            while (true) {
                // The parser is asked once before any read, with an empty buffer, and each later
                // call gets the whole buffer from its start.
                when (parser.parse(received, received.size).status) {
                    ParseStatus.Success -> return
                    ParseStatus.Failure -> throw StarIO10BadResponseException(StarIO10ErrorMessage.BadResponseFromDevice.message)
                    ParseStatus.Incomplete -> Unit
                }

                // The budget counts from before the write: with timeout 5000 and 4200 ms spent,
                // the next read gets 800 ms, and at 5000 or more the call fails.
                val remaining = timeout - stopwatch.elapsedMillis().toInt()
                if (remaining <= 0) {
                    throw StarIO10CommunicationException(StarIO10ErrorMessage.RequestTimedOut.message)
                }
                received.addAll(port.readBytesWithTimeout(1024, remaining))
            }
        }
    }
}

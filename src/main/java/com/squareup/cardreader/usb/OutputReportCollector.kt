/*
 * Writes each outgoing report through the connector in flow order; a null flow writes nothing and
 * returns at once.
 */
package com.squareup.cardreader.usb

import kotlinx.coroutines.flow.Flow

internal class OutputReportCollector(
  private val outReports: Flow<ByteArray>?,
  private val connector: UsbHidStateMachineConnector
) {
  suspend fun run() = outReports?.collect { report -> connector.write(report) }
}

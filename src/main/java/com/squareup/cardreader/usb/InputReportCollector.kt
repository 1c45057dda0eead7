/*
 * Reads reports from the given endpoint through the connector's utils and sends each one into the
 * producer channel wrapped as OnHidReport.
 */
package com.squareup.cardreader.usb

import android.hardware.usb.UsbEndpoint
import kotlinx.coroutines.channels.ProducerScope
import unnamed.HidRequest
import unnamed.OnHidReport

internal class InputReportCollector(
  private val connector: UsbHidStateMachineConnector,
  private val inputReport: UsbEndpoint,
  private val channel: ProducerScope<HidRequest>
) {
  suspend fun run() = connector.utils.readFlow(inputReport)
      .collect { report -> channel.send(OnHidReport(report)) }
}

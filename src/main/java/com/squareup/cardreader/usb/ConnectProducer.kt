/*
 * Opens the USB device, claims its first interface and streams HID requests into a producer
 * channel. It sends DisconnectedState if the device won't open, the claim fails or no interrupt IN
 * endpoint exists. Otherwise it sends endpointReady and launches two coroutines, one forwarding
 * input reports and one writing outgoing reports. It then suspends until the channel closes, when
 * ConnectCloser cancels both jobs and closes the connection.
 */
package com.squareup.cardreader.usb

import android.hardware.usb.UsbConstants
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import logcat.LogPriority
import logcat.logcat
import unnamed.HidRequest
import unnamed.DisconnectedState

internal class ConnectProducer(
  private val connector: UsbHidStateMachineConnector,
  private val outReports: Flow<ByteArray>?
) {
  suspend fun produce(scope: ProducerScope<HidRequest>) {
    val usbManager = connector.utils.dispatcher.usbManager
    val device = connector.utils.device

    // A null connection or a failed claim leaves endpoints null, so DisconnectedState is sent and
    // no collector starts.
    val endpoints = (usbManager.openDevice(device) ?: run {
      logcat(LogPriority.VERBOSE) { "ConnectProducer openDevice returned null for $device" }
      return@run null
    })?.run {
      // Stored on utils before the claim, so it is set even when the claim fails.
      connector.utils.deviceConnection = this
      val intf = device.getInterface(0)
      // Passing true for force lets Android detach a kernel driver that holds the interface.
      if (claimInterface(
              intf,
              /* force = */ true
          )
      ) {
        connector.utils.deviceInterface = intf
        (0 until intf.endpointCount).map { n -> intf.getEndpoint(n) }
      } else {
        logcat(LogPriority.VERBOSE) { "ConnectProducer claimInterface failed for $device" }
        null
      }
    }

    if (endpoints == null) {
      scope.send(DisconnectedState())
      return
    }

    // Input reports arrive on the interrupt endpoint pointing to the host.
    val activeEp = endpoints.find {
      it.direction == UsbConstants.USB_DIR_IN && it.type == UsbConstants.USB_ENDPOINT_XFER_INT
    }

    if (activeEp == null) {
      scope.send(DisconnectedState())
      return
    }
    scope.send(UsbMessages.endpointReady)

    val inReport = activeEp
    val inputJob = scope.launch {
      InputReportCollector(connector, inReport, scope).run()
    }

    val outputJob = scope.launch {
      OutputReportCollector(outReports, connector).run()
    }

    // Suspends until the channel is closed or cancelled, then runs ConnectCloser.
    scope.awaitClose(
        ConnectCloser(
            inputJob = inputJob,
            outputJob = outputJob,
            connector = connector
        )
    )
  }
}

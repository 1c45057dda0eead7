package com.squareup.cardreaders

import com.squareup.cardreader.usb.UsbHidStateMachineConnector
import com.squareup.cardreader.usb.utils.RealUsbConnection
import kotlinx.coroutines.flow.FlowCollector
import unnamed.UsbHidStateMachine as ReaderStateMachine

internal class OpenDeviceWorkerRunFlow(
  val outer: UsbConnector,
  val worker: OpenDeviceWorker
) {
  /**
   * Emits one state machine, or null for a device no longer attached, and then completes.
   */
  suspend operator fun invoke(cont: FlowCollector<ReaderStateMachine?>) {
    // The device is looked up by the identifier's id in the USB manager's current device list, so
    // a detached device gives null.
    val device = outer.usbSessionWorkflow.usbManagerHolder.usbManager.deviceList[worker.callbacks.id]
    val result = if (device == null) null else
      outer.usbSessionWorkflow.let { uw -> UsbHidStateMachineConnector(RealUsbConnection(device, uw.coroutineScopeConfig.usbManagerHolder, uw.coroutineScopeConfig.primaryContext), uw.coroutineScopeConfig.secondaryContext) }

    // The connector waits for a device no longer attached to be plugged in again.
    cont.emit(result)
  }
}

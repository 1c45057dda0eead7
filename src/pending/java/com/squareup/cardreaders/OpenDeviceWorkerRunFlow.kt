package com.squareup.cardreaders

import com.squareup.cardreader.usb.UsbHidStateMachineConnector
import com.squareup.cardreader.usb.utils.RealUsbConnection
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ReaderStateMachine

internal class OpenDeviceWorkerRunFlow(
  val outer: UsbConnector,
  val worker: OpenDeviceWorker
) {
  /**
   * Emits at most one state machine and then completes.
   */
  suspend operator fun invoke(cont: FlowCollector<ReaderStateMachine>) {
    // The device is looked up by the identifier's id in the USB manager's current device list, so
    // a detached device gives null.
    val device = outer.usbSessionWorkflow.usbService.usbManager.deviceList[worker.identifier.id]
    val result = if (device == null) null else
      outer.usbSessionWorkflow.let { uw -> UsbHidStateMachineConnector(RealUsbConnection(device, uw.scopeConfig.scope, uw.scopeConfig.defaultContext), uw.scopeConfig.ioContext) }

    // Nothing is emitted when the device is no longer attached.
    if (result != null) {
      cont.emit(result)
    }
  }
}

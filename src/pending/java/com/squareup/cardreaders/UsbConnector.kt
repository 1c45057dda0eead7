package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.runningWorker
import unnamed.CardreaderConnectorProps
import unnamed.Disconnectable
import unnamed.DiscoveryWorkflow
import unnamed.Idle
import unnamed.RenderContext
import unnamed.SessionSink
import unnamed.StateSnapshot
import unnamed.UsbConnectorState
import unnamed.WaitingForPlug
import unnamed.WaitingForUnplug

/**
 * The connect step for a USB-connected reader, moving between [Idle], [WaitingForUnplug] and
 * [WaitingForPlug].
 */
class UsbConnector(
  private val discoveryWorkflow: DiscoveryWorkflow,
  private val cardReaderEventHandler: StateLogger,
  private val usbSessionWorkflow: UsbSessionWorkflow,
  private val sessionSink: SessionSink
) : StatefulWorkflow<CardreaderConnectorProps, UsbConnectorState, Nothing, Unit>(), Disconnectable {
  /**
   * Nothing to tear down here; the workers stop when the workflow stops rendering them.
   */
  override fun disconnect() {}
  override fun initialState(
    props: CardreaderConnectorProps,
    snapshot: StateSnapshot?
  ): UsbConnectorState = Idle
  override fun render(
    props: CardreaderConnectorProps,
    state: UsbConnectorState,
    context: RenderContext
  ) {
    cardReaderEventHandler.onRendered(state)
    // Throws ClassCastException if the props carry a non-USB connection identifier.
    val connectionId = props.cardreaderConnectionId.identifier as Usb
    when (state) {
      Idle -> {
        // Runs once per stay in Idle and again each time the state returns to Idle.
        context.runningSideEffect("log-usb-cardreader-discovered") {
          cardReaderEventHandler.onUsbCardreaderDiscovered(connectionId)
        }
        // Only one worker runs per state, so the empty key never clashes.
        context.runningWorker(
          OpenDeviceWorker(this, connectionId),
          "",
          ::openDeviceHandler
        )
      }
      WaitingForUnplug -> context.runningWorker(
        UsbWaitForUnplugWorker(this, connectionId.usbDeviceId),
        "",
        ::waitForUnplugHandler
      )
      WaitingForPlug -> context.runningWorker(
        WaitForPlugWorker(this, connectionId.usbDeviceId),
        "",
        ::waitForPlugHandler
      )
    }
  }
  private fun openDeviceHandler(
    event: OpenDeviceEvent
  ): WorkflowAction<CardreaderConnectorProps, UsbConnectorState, Nothing> = action {
    // Connected waits for unplug, and a fatal error waits for replug; both then return to Idle and
    // reopen the device.
    when (event) {
      is DeviceConnected -> {
        state = WaitingForUnplug
      }
      is FatalUsbError -> {
        state = WaitingForPlug
      }
    }
  }
  /**
   * Nothing is saved, so a restored workflow starts again at Idle.
   */
  override fun snapshotState(state: UsbConnectorState): StateSnapshot? = null
  private fun waitForUnplugHandler(output: Unit): WorkflowAction<CardreaderConnectorProps, UsbConnectorState, Nothing> =
    action {
      state = Idle
    }
  private fun waitForPlugHandler(output: Unit): WorkflowAction<CardreaderConnectorProps, UsbConnectorState, Nothing> =
    action {
      state = Idle
    }
}

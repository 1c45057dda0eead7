/*
 * Runs a USB reader's connect step as a workflow that always starts in Idle and saves no snapshot.
 * Each render logs the current state and runs exactly one worker, chosen by that state and tied to
 * the reader's identifier. openDeviceHandler turns an optional state machine into the next waiting
 * state.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import unnamed.CardreaderConnectorProps
import unnamed.ConnectionState
import unnamed.Disconnectable
import unnamed.UsbConnectionSettings as DiscoveryWorkflow
import unnamed.UsbOpeningDevice as Idle
import unnamed.SessionSink
import unnamed.UsbHidStateMachine
import unnamed.UsbConnectorState
import unnamed.WaitingForPlug
import unnamed.WaitingForUnplug
import com.squareup.cardreaders.UsbCardreaderIdentifier as Usb
import com.squareup.cardreaders.UsbCardreaderScopeListener as UsbSessionWorkflow
import com.squareup.workflow1.Snapshot

/**
 * The connect step for a USB-connected reader, moving between [Idle], [WaitingForUnplug] and
 * [WaitingForPlug].
 */
internal class UsbConnector(
  @JvmField internal val discoveryWorkflow: DiscoveryWorkflow,
  private val cardReaderEventHandler: StateLogger,
  @JvmField internal val usbSessionWorkflow: UsbSessionWorkflow,
  private val sessionSink: SessionSink
) : StatefulWorkflow<CardreaderConnectorProps, UsbConnectorState, ConnectionState, Unit>(),
    Disconnectable<CardreaderConnectorProps, ConnectionState, Unit> {
  /**
   * Empty body, so disconnecting changes no state and cancels nothing here.
   */
  override fun disconnect() {}
  /**
   * Props and snapshot are ignored, so a restored workflow also begins at Idle.
   */
  override fun initialState(
    props: CardreaderConnectorProps,
    snapshot: Snapshot?
  ): UsbConnectorState = Idle
  override fun render(
    props: CardreaderConnectorProps,
    state: UsbConnectorState,
    context: RenderContext<CardreaderConnectorProps, UsbConnectorState, ConnectionState>
  ) {
    // Called on every render pass, so re-rendering the same state logs it again.
    cardReaderEventHandler.onRendered(state)
    // This cast throws ClassCastException when the props carry a non-USB identifier, before any
    // worker starts.
    val connectionId = props.cardreaderConnectionId.cardreaderIdentifier as Usb
    when (state) {
      Idle -> {
        // A keyed side effect starts once while Idle stays rendered, not once per render.
        context.runningSideEffect("log-usb-cardreader-discovered") {
          cardReaderEventHandler.onUsbCardreaderDiscovered(connectionId)
        }
        // Each state runs a different worker type, so the shared empty key causes no clash.
        context.runningWorker(
          OpenDeviceWorker(this, connectionId),
          "",
          RenderStateMachineFunction(this)::invoke
        )
      }
      // Only connectionId.id is passed here, not the whole identifier.
      WaitingForUnplug -> context.runningWorker(
        UsbWaitForUnplugWorker(this, connectionId.id),
        "",
        RenderResetFunction(this)::invoke
      )
      WaitingForPlug -> context.runningWorker(
        WaitForPlugWorker(this, connectionId.id),
        "",
        RenderSetFunction(this)::invoke
      )
    }
  }
  /**
   * A non-null machine leads to WaitingForUnplug and null leads to WaitingForPlug; the string only
   * names the action.
   */
  private fun openDeviceHandler(
    event: UsbHidStateMachine?
  ): WorkflowAction<CardreaderConnectorProps, UsbConnectorState, ConnectionState> = action("UsbConnector.kt:68") {
    // Connected waits for unplug, then for the replug; a fatal error waits for replug. The replug
    // returns to Idle and reopens the device.
    when (event) {
      is UsbHidStateMachine -> {
        state = WaitingForUnplug
      }
      null -> {
        state = WaitingForPlug
      }
    }
  }
  /**
   * Nothing is saved, so initialState never receives a snapshot to use.
   */
  override fun snapshotState(state: UsbConnectorState): Snapshot? = null
}

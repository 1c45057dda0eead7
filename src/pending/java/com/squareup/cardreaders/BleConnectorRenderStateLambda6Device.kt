package com.squareup.cardreaders

import com.squareup.cardreader.ble.BleStateMachine
import kotlin.Unit
import com.squareup.cardreaders.BleConnectionHandle
import unnamed.BleConnectorEvent
import unnamed.CardreaderConnectorProps
import unnamed.ConnectionLog
import unnamed.RenderBuilder
import unnamed.SearchingState

internal class BleConnectorRenderStateLambda6Device(
  private val stateMachine: BleConnectionHandle,
  private val outer: BleConnector,
  private val wasDisconnected: Boolean,
) : Function1<RenderBuilder, Unit> {

  override fun invoke(
    renderBuilder: RenderBuilder
  ) {
    // The reporter and the log share one session. props must be CardreaderConnectorProps or the
    // cast throws. wasDisconnected carries over from the pending state.
    renderBuilder.state = BleConnectorEvent(
        stateMachine,
        ConnectionReporter(
            (stateMachine as BleStateMachine).session,
            outer.eventLogger,
            outer.ioDispatcher,
            renderBuilder.props as CardreaderConnectorProps,
            outer.reader
        ),
        ConnectionLog((stateMachine as BleStateMachine).session),
        false,
        false,
        wasDisconnected
    )
    renderBuilder.setOutput(SearchingState())
  }
}

/*
 * Moves the workflow into the connecting state once the state machine has been told to connect.
 * The new BleConnectorEvent holds the state machine, a worker and a connection log over its
 * readerState, two false flags and the carried wasDisconnected. The output reports searching.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ble.RealBleConnectionStateMachine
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
    // The casts require a RealBleConnectionStateMachine handle and CardreaderConnectorProps props.
    renderBuilder.state = BleConnectorEvent(
        stateMachine,
        ConnectionStateWorker(
            (stateMachine as RealBleConnectionStateMachine).readerState,
            outer.eventLogger,
            outer.coroutineContext,
            renderBuilder.props as CardreaderConnectorProps,
            outer.reader
        ),
        ConnectionLog((stateMachine as RealBleConnectionStateMachine).readerState),
        false,
        false,
        wasDisconnected
    )
    renderBuilder.setOutput(SearchingState())
  }
}

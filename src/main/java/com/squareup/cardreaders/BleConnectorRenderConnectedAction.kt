package com.squareup.cardreaders

import com.squareup.cardreader.ble.RealBleConnectionStateMachine
import kotlin.Unit
import kotlinx.coroutines.rx2.asFlow
import unnamed.BleConnectorEvent
import unnamed.ConnectedState
import unnamed.NegotiatedState
import unnamed.ConnectionState
import unnamed.RenderBuilder
import unnamed.RenderState2Event
import unnamed.TaggedHolder

internal class BleConnectorRenderConnectedAction(
  private val connectionState: ConnectionState,
  private val outer: BleConnector,
) : Function2<RenderBuilder, BleConnectorEvent, Unit> {

  override fun invoke(
    context: RenderBuilder,
    result: BleConnectorEvent
  ) {
    result.let {
      // State moves to connected before the output is set, keeping the same state machine and gatt
      // operator.
      context.state = ConnectedState(it.stateMachine, it.resultWorker, false)
      // The cast holds because this action is only built for a NegotiatedState. One session id
      // (the negotiated connection parameters) tags both the output and the holder.
      val sessionId = (connectionState as NegotiatedState).connectionParameters
      context.setOutput(
          RenderState2Event(
              sessionId,
              TaggedHolder(
                  it.stateMachine,
                  sessionId.toList(),
                  outer.connectionTimer.store,
                  outer.connectionTimer.payload
              ),
              (it.stateMachine as RealBleConnectionStateMachine).readerState.dataChannel.asFlow()
          )
      )
    }
  }
}

/*
 * Keeps an audio reader's connection as a two-state loop. It starts connected and runs the
 * connected worker. That worker's first output moves the state to disconnected, where the
 * disconnection worker runs until its own output moves it back. It emits no output and renders
 * Unit, and every render passes the current state to the state logger first. No snapshot is kept,
 * so a restored workflow starts connected again.
 */
package com.squareup.cardreaders

import com.squareup.headset.HeadsetDependencies
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import unnamed.AudioConnectedState
import unnamed.AudioDisconnectedState
import unnamed.AudioState
import unnamed.CardreaderConnectorProps
import unnamed.WorkflowFactory as ConnectionEvents
import unnamed.Disconnectable

internal class AudioConnector(
  val headsetManager: HeadsetDependencies,
  val connectionEvents: ConnectionEvents,
  val stateSink: StateLogger
) : StatefulWorkflow<CardreaderConnectorProps, AudioState, Nothing, Unit>(),
    Disconnectable<CardreaderConnectorProps, Nothing, Unit> {

  override fun initialState(
    props: CardreaderConnectorProps,
    snapshot: Snapshot?
  ): AudioState = AudioConnectedState

  override fun disconnect() {}

  override fun render(
    renderProps: CardreaderConnectorProps,
    renderState: AudioState,
    context: RenderContext<CardreaderConnectorProps, AudioState, Nothing>
  ) {
    stateSink.onRendered(renderState)
    if (renderState == AudioConnectedState) {
      // The two workers have distinct keys, so a state change stops the old state's worker and
      // starts the other one; the value a worker emits is ignored.
      context.runningWorker(AudioConnectedWorker(this), "connected_worker") {
        action("connected_worker") { state = AudioDisconnectedState }
      }
    } else if (renderState == AudioDisconnectedState) {
      context.runningWorker(AudioDisconnectionWorker(this), "disconnected_worker") {
        action("disconnected_worker") { state = AudioConnectedState }
      }
    }
  }

  override fun snapshotState(state: AudioState): Snapshot? = null
}

/*
 * Waits for the first decoded R4 packet on the reader's response stream and then moves to Done.
 * The packet content is discarded. The workflow emits no output, and its state is not snapshotted,
 * so a restore waits again.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.AudioBackendOutput.DecodeR4PacketResponse.DecodedR4Packet
import com.squareup.cardreader.CardreaderMessenger as CardreaderMessengerImpl
import com.squareup.cardreader.EmptyMarker
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import unnamed.AwaitingDecode
import unnamed.DecodeState
import unnamed.Done
import unnamed.SwipeReaderSettings
import com.squareup.cardreader.AudioBackendOutput.DecodeR4PacketResponse as DecodeResponse
import kotlinx.coroutines.rx2.asFlow

class R4PacketDecodeWorkflow(
  private val cardReader: EmptyMarker,
  settings: SwipeReaderSettings,
) : StatefulWorkflow<Unit, DecodeState, DecodeResponse, Unit>() {
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): DecodeState = AwaitingDecode

  override fun render(
    props: Unit,
    state: DecodeState,
    context: RenderContext<Unit, DecodeState, DecodeResponse>
  ) {
    when (state) {
      AwaitingDecode -> {
        // cardReader must really be a CardreaderMessenger, or this cast throws when AwaitingDecode
        // is rendered. Only DecodedR4Packet responses pass the filter.
        val decodeR4Packet = (cardReader as CardreaderMessengerImpl).responses
          .ofType(DecodedR4Packet::class.java)
          .asFlow()
          .asWorker()
        context.runningWorker(decodeR4Packet, "decode-r4-packet-worker") {
          action("") { this.state = Done }
        }
      }
      // Done runs no worker, so the response subscription ends once the first packet has moved the
      // state.
      Done -> Unit
    }
  }

  override fun snapshotState(state: DecodeState): Snapshot? = null
}

/*
 * Builds a render action for the swipe reader-type workflow from a decoded R4 packet; the action's
 * block yields the packet's packet value.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.AudioBackendOutput.DecodeR4PacketResponse.DecodedR4Packet
import unnamed.Action
import unnamed.RenderActions

internal class SwipeReaderTypeWorkflowRender1(private val workflow: SwipeReaderTypeWorkflow) {
  operator fun invoke(packet: DecodedR4Packet): Action<*, *, *> {
    return RenderActions.action(workflow, "SwipeReaderTypeWorkflow.kt:43") {
      packet.packet
    }
  }
}

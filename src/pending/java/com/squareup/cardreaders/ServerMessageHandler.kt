package com.squareup.cardreaders

import com.squareup.cardreader.RealCardreaderMessenger
import com.squareup.cardreader.SecureSessionFeatureMessage
import com.squareup.workflow1.StatefulWorkflow
import unnamed.NetworkEvent
import unnamed.RenderActions
import unnamed.RenderKey
import unnamed.ServerErrorEvent
import unnamed.ServerPayload
import unnamed.StateUpdate
import unnamed.WorkflowAction

internal class ServerMessageHandler(private val outer: SecureSessionWorkflow) :
  (NetworkEvent) -> WorkflowAction<*, *> {

  override operator fun invoke(event: NetworkEvent): WorkflowAction<*, *> {
    return when (event) {
      is ServerPayload -> {
        val message = SecureSessionFeatureMessage.ProcessServerMessage(
          (event.payload as ByteArray).toList(),
        )
        (outer.featureHost as RealCardreaderMessenger).send(message)
        RenderActions.action(outer, "StandardSecureSessionWorkflow.kt:268", MessageSentBuilder)
      }

      is ServerErrorEvent -> {
        (outer.featureHost as RealCardreaderMessenger)
          .send(SecureSessionFeatureMessage.NotifySecureSessionServerError)
        RenderActions.keyedAction(
          outer,
          RenderKey(16.toByte()),
          StateUpdate(ResponseStateUpdater, StatefulWorkflow.Companion, 2.toByte()),
        )
      }
    }
  }
}

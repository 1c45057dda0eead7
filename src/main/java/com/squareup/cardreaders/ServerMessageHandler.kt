/*
 * Handles the outcome of a server validation request. On success the server payload goes to the
 * reader as a ProcessServerMessage and the state moves to waiting on the reader. On failure the
 * reader is told about the server error and the SendingSession is resolved through
 * ResponseStateUpdater.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureMessage
import unnamed.StandardSuccessOrFailure as NetworkEvent
import unnamed.ReaderSessionState as SessionState
import unnamed.RenderBuilder
import unnamed.FailureNotification as ServerErrorEvent
import unnamed.SuccessNotification as ServerPayload
import unnamed.SendingSession
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

internal class ServerMessageHandler(private val outer: StandardSecureSessionWorkflow) :
  (NetworkEvent<ByteArray>) -> WorkflowAction<Unit, SessionState, Nothing> {

  override operator fun invoke(event: NetworkEvent<ByteArray>): WorkflowAction<Unit, SessionState, Nothing> {
    return when (event) {
      is ServerPayload -> {
        // The response is cast to ByteArray and turned into a List because ProcessServerMessage is
        // built from a list of bytes.
        val message = SecureSessionFeatureMessage.ProcessServerMessage(
          (event.response as ByteArray).toList(),
        )
        outer.featureHost.send(message)
        outer.action("StandardSecureSessionWorkflow.kt:268") { MessageSentBuilder(this as RenderBuilder) }
      }

      is ServerErrorEvent -> {
        outer.featureHost
          .send(SecureSessionFeatureMessage.NotifySecureSessionServerError)
        // After a server error, a send that started from SessionReady returns there, and any other
        // send ends in NoSession.
        outer.safeAction<SendingSession>("") { st -> ResponseStateUpdater(this as RenderBuilder, st) }
      }
    }
  }
}

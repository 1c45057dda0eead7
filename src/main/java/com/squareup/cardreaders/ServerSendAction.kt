/*
 * Starts a server round trip for a packet the reader asked to send. It wraps a ServerRequestWorker
 * in a workflow worker and moves the state to SendingSession under a fresh random session id.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureOutput
import java.util.UUID
import com.squareup.workflow1.asWorker
import kotlinx.coroutines.flow.asFlow
import unnamed.RenderBuilder
import unnamed.SendingSession
import unnamed.SessionReady
import unnamed.ReaderSessionState as SessionState

internal class ServerSendAction(
  private val outer: StandardSecureSessionWorkflow,
  private val message: SecureSessionFeatureOutput,
) : (RenderBuilder) -> Unit {

  override operator fun invoke(p1: RenderBuilder) {
    val value = p1.state as SessionState
    val packet = (message as SecureSessionFeatureOutput.OnSecureSessionSendToServer).packet.toByteArray()
    // The suspend function becomes a flow with a single value, so the worker emits one server
    // outcome.
    val responses = ServerRequestWorker(outer, packet).asFlow()
    val worker = responses.asWorker()
    // fromReady and the expiration details let ResponseStateUpdater return to SessionReady after a
    // server error. Starting from any other state, the details are null and that state falls back
    // to NoSession.
    val fromReady = value is SessionReady
    val expirationDetails = (value as? SessionReady)?.expirationDetails
    p1.state = SendingSession(worker, UUID.randomUUID().toString(), fromReady, expirationDetails)
  }
}

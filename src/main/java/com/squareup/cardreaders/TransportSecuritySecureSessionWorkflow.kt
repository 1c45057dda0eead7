/*
 * Drives a transport security secure session as a workflow whose state always starts at
 * InitializingFeature and is never restored from a snapshot. Render maps each session state to a
 * rendering that reports connecting, ready or ended. While connecting, it keeps a worker running
 * over the reader messenger's TransportSecurityFeatureOutput responses and hands each output to a
 * handler chosen by the current state.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.EmptyMarker
import com.squareup.cardreader.TransportSecurityFeatureOutput
import com.squareup.workflow1.RenderContext
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.rx2.asFlow
import unnamed.ConnectingSessionState
import unnamed.EndedSessionState
import unnamed.EstablishingSession
import unnamed.ExtendedFlagSource
import unnamed.InitializingFeature
import unnamed.ReadySessionState
import unnamed.SecureSessionEnded
import unnamed.SecureSessionReady
import unnamed.SecureSessionState

internal class TransportSecuritySecureSessionWorkflow(
  internal val fidoKey: EmptyMarker,
  private val transportSecurityTracer: StateLogger
) : StatefulWorkflow<Unit, SecureSessionState, Nothing?, Any>(),
  ExtendedFlagSource {

  /**
   * Filters the messenger's response stream down to transport security outputs; the cast makes
   * construction fail with ClassCastException unless fidoKey is a CardreaderMessenger.
   */
  private val protocolOutputs =
    (fidoKey as CardreaderMessenger).responses
      .ofType(TransportSecurityFeatureOutput::class.java)
      .asFlow().asWorker()

  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): SecureSessionState = InitializingFeature

  override fun snapshotState(state: SecureSessionState): Snapshot? = null

  override fun render(
    props: Unit,
    state: SecureSessionState,
    context: RenderContext<Unit, SecureSessionState, Nothing?>
  ): Any {
    transportSecurityTracer.onRendered(state)

    return when (state) {
      InitializingFeature -> {
        // The side effect is started once while this state keeps being rendered, and it is
        // cancelled when the state changes.
        context.runningSideEffect("initialize_feature") {
          InitializeFeatureAction(this@TransportSecuritySecureSessionWorkflow).run()
        }
        context.runningWorker(
          protocolOutputs,
          ""
        ) {
          SessionResultHandler(this)(it)
        }
        ConnectingSessionState(false)
      }

      EstablishingSession -> {
        context.runningWorker(
          protocolOutputs,
          ""
        ) {
          SessionOutputHandler(this)(it)
        }
        ConnectingSessionState(true)
      }

      // No workers are requested in the ready or ended states, so the output subscription stops
      // there.
      SecureSessionReady -> ReadySessionState

      SecureSessionEnded -> EndedSessionState(null)
    }
  }
}

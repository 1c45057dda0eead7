/*
 * Checks the reader for a revoked local secure session and reports readiness. In the initial state
 * it starts a side effect that creates the keystore and calls sendRevocationFeature. It also sends
 * a revoked-status request and watches the reader's responses for a revocation output, which
 * RevocationRenderSelector turns into an action. Until the state changes, the rendering is
 * pending; in the emitted state, the rendering is the child output that state holds. Every render
 * first reports its state to the StateLogger.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.LocalSecureSessionFeature
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asFlow
import unnamed.RevocationState.RevocationEmitted
import unnamed.RevocationState.RevocationInitial
import unnamed.RevocationProps
import unnamed.RevocationState
import unnamed.SecureSessionPending
import unnamed.SecureSessionReadiness
import com.squareup.workflow1.Snapshot

/**
 * Watches the reader for a revocation of its local secure session.
 */
internal class SecureSessionRevocationWorkflow(
  @JvmField internal val cardreader: CardreaderMessenger,
  private val revocationHandler: StateLogger,
  internal val secureSessionKeystoreFactory: SecureSessionKeystoreFactory,
) : StatefulWorkflow<RevocationProps, RevocationState, Nothing, SecureSessionReadiness>() {

  /**
   * Created on first access, which the initial side effect forces.
   */
  internal val secureSessionKeystore by lazy {
    secureSessionKeystoreFactory.createSecurePreferences()
  }

  override fun snapshotState(state: RevocationState): Snapshot? {
    // No state is persisted.
    return null
  }

  override fun initialState(
    props: RevocationProps,
    snapshot: Snapshot?,
  ): RevocationState = RevocationInitial

  override fun render(
    props: RevocationProps,
    state: RevocationState,
    context: RenderContext<RevocationProps, RevocationState, Nothing>,
  ): SecureSessionReadiness {
    revocationHandler.onRendered(state)
    return when (state) {
      RevocationInitial -> {
        // Keyed by name, so the effect starts once and keeps running while renders stay in the
        // initial state. Reading secureSessionKeystore first makes sure the keystore exists before
        // sendRevocationFeature runs.
        context.runningSideEffect("InitializeSecureSessionFeatureV2") {
          secureSessionKeystore
          sendRevocationFeature()
        }

        // Asks the reader whether the local secure session was revoked.
        val status = LocalSecureSessionFeature.CheckLocalSecureSessionRevokedStatus
        val responses = cardreader.responses.asFlow()
        // The status request is sent only when collection starts, so the reader's reply cannot
        // arrive before responses are observed.
        val requested = responses.onStart {
          cardreader.send(status)
        }
        // Only revocation outputs reach the worker; all other responses are dropped.
        val revokedOutputs = flow { requested.collect(RevokedSessionFilter(this)) }
        val revocationWorker = revokedOutputs.asWorker()

        context.runningWorker(
          revocationWorker,
          "",
        ) { output ->
          RevocationRenderSelector(props, this)(output)
        }

        // The initial state renders as pending.
        SecureSessionPending(null)
      }

      is RevocationEmitted -> state.childOutput
    }
  }
}

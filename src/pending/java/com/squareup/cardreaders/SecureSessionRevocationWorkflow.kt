package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.LocalSecureSessionFeature
import com.squareup.cardreader.RealCardreaderMessenger
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.workflow1.StatefulWorkflow
import unnamed.FilteringFlow
import unnamed.FlowSources
import unnamed.FlowWorker
import unnamed.RevocationEmitted
import unnamed.RevocationInitial
import unnamed.RevocationProps
import unnamed.RevocationState
import unnamed.SecureSessionPending
import unnamed.SecureSessionReadiness
import unnamed.StateSnapshot
import unnamed.TypeKeys
import unnamed.WorkerKind
import unnamed.WorkerRunner
import unnamed.WorkflowRenderContext

/**
 * Watches the reader for a revocation of its local secure session.
 */
internal class SecureSessionRevocationWorkflow(
  private val cardreader: CardreaderMessenger,
  private val revocationHandler: RevocationHandler,
  private val secureSessionKeystoreFactory: SecureSessionKeystoreFactory,
) : StatefulWorkflow<RevocationProps, RevocationState, Nothing, SecureSessionReadiness>() {

  /**
   * Created on first use, inside the initialize side effect.
   */
  private val secureSessionKeystore by lazy {
    secureSessionKeystoreFactory.create()
  }

  /**
   * Returning null means a restored workflow always starts again from RevocationInitial.
   */
  override fun snapshotState(state: RevocationState): StateSnapshot? {
    // No state is persisted.
    return null
  }

  override fun initialState(
    props: RevocationProps,
    snapshot: StateSnapshot?,
  ): RevocationState = RevocationInitial

  override fun render(
    props: RevocationProps,
    state: RevocationState,
    context: WorkflowRenderContext,
  ): SecureSessionReadiness {
    // Called on every render before the state is examined, so the handler sees each state
    // rendered.
    revocationHandler.onRendered(state)
    return when (state) {
      RevocationInitial -> {
        // The keyed side effect starts once and keeps running while RevocationInitial is rendered.
        context.baseContext.runningSideEffect("InitializeSecureSessionFeatureV2") {
          secureSessionKeystore.initialize()
        }

        // Asks the reader whether the local secure session was revoked.
        val status = LocalSecureSessionFeature.CheckLocalSecureSessionRevokedStatus
        val responses = FlowSources.from((cardreader as RealCardreaderMessenger).responses)
        val requested = kotlinx.coroutines.flow.k(responses) {
          cardreader.send(status)
        }
        val revokedOutputs = FilteringFlow(requested, 2.toByte())
        val revocationWorker = FlowWorker(SecureSessionFeatureOutput.OnLocalSecureSessionRevoked::class, revokedOutputs)

        // Each revocation output is handed to the handler together with the current props.
        WorkerRunner.runningWorker(
          context,
          revocationWorker,
          TypeKeys.workerType(SecureSessionFeatureOutput.OnLocalSecureSessionRevoked::class.java, WorkerKind::class.java),
          "",
        ) { output ->
          revocationHandler.onLocalSessionRevocationFlow(props, output)
        }

        // The readiness is reported as pending with no detail while in the initial state.
        SecureSessionPending(null)
      }

      is RevocationEmitted -> state.childOutput
    }
  }
}

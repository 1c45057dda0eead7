/*
 * Runs the secure-session state machine for the ECR key and turns each state into a
 * SecureSessionReadiness for the parent. Every render logs the state and keeps two workers alive:
 * one for retry requests from the relay holder, one for combined internet and offline-mode pairs.
 * In FetchingKeyState and KeyRequiredState it also renders a key-fetching child under one shared
 * key. While fetching, it publishes FetchingEcrKey to the shared initialization state stream. No
 * snapshot is kept, so every start begins in FetchingKeyState(isEnabled = false).
 */
package com.squareup.cardreaders

import com.squareup.connectivity.RealConnectivityMonitor
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import io.reactivex.Observable
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx2.asFlow
import unnamed.ActivatedState as KeyRequiredState
import unnamed.ConnectingSessionState
import unnamed.ConnectivityMonitor
import unnamed.NoInternet as DoneState
import unnamed.ECRKeyDenied
import unnamed.EcrSecureSessionState
import unnamed.SecureSessionPending as FetchKeyFailedState
import unnamed.SecureSessionOfflineMode as FetchingKeyState
import unnamed.HieroglyphKeyProperties
import unnamed.KeyOutput
import unnamed.NetworkFailureState
import unnamed.OfflineModeMonitor as OfflineModeSettings
import unnamed.ReaderOffline
import unnamed.RelayHolder
import unnamed.RetryRequest
import unnamed.SecureSessionReadiness
import unnamed.SecureSessionWorkflow
import unnamed.TrackingEventListener
import unnamed.WrappedSessionState
import com.squareup.workflow1.Snapshot

/**
 * Fetches the ECR key and maps each secure session state to its rendering.
 */
internal class ECRSecureSessionWorkflow(
  private val relayHolder: RelayHolder,
  private val trackingEventListener: TrackingEventListener,
  private val stateLogger: StateLogger,
  internal val initializationState: EcrInitializationStateStream,
  connectivityMonitor: ConnectivityMonitor,
  offlineModeSettings: OfflineModeSettings
) : StatefulWorkflow<Unit, EcrSecureSessionState, Nothing, SecureSessionReadiness>(), SecureSessionWorkflow {

  /**
   * The Rx observable is turned into a Flow so it can be combined with the connectivity flow
   * below.
   */
  private val offlineModeFlow = offlineModeSettings.offlineMode().asFlow()
  /**
   * Only a RealConnectivityMonitor is accepted here; any other ConnectivityMonitor fails this cast
   * with a ClassCastException when the workflow is constructed.
   */
  private val internetStateFlow = (connectivityMonitor as RealConnectivityMonitor).internetStateFlow
  /**
   * combine emits nothing until both flows have emitted once. After that, each emission from
   * either side yields a fresh pair with the latest value of the other.
   */
  private val internetStateAndOfflineModeFlow =
    combine(internetStateFlow, offlineModeFlow) { internetState, offlineMode ->
      internetState to offlineMode
    }

  /**
   * The snapshot argument is ignored, matching snapshotState returning null.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): EcrSecureSessionState = FetchingKeyState(isEnabled = false)

  override fun render(
    props: Unit,
    state: EcrSecureSessionState,
    context: RenderContext<Unit, EcrSecureSessionState, Nothing>
  ): SecureSessionReadiness {
    // Runs on every render, including re-renders that stay in the same state.
    stateLogger.onRendered(state)

    // Workers are matched by type and key across renders, so declaring this on each render keeps
    // one running subscription rather than restarting it. The unchecked cast assumes every
    // emission of wrapper is a RetryRequest.
    context.runningWorker(
      @Suppress("UNCHECKED_CAST") (relayHolder.wrapper as Observable<RetryRequest>).asFlow().asWorker(),
      "retry_request_worker"
    ) {
      ECRSecureSessionWorkflowRender1(this)(it)
    }

    // No internet or offline mode moves to DoneState (NoInternet); back online, the key is fetched
    // again.
    context.runningWorker(
      internetStateAndOfflineModeFlow.asWorker(),
      "internet_state_worker_key"
    ) {
      ECRSecureSessionWorkflowRender2(this)(it)
    }

    // Each branch's value is what the parent sees as readiness. For example, KeyRequiredState
    // reports FetchKeyFailedState(null).
    return when (state) {
      is FetchingKeyState -> {
        // Written on every render in this state, not only on entry.
        initializationState.state.value =
          EcrInitializationStateStream.EcrInitializationState.FetchingEcrKey
        // FetchingKeyState and KeyRequiredState use the same child workflow and the same key.
        // Moving between them keeps the existing child and only changes its props, for example
        // from HieroglyphKeyProperties(false) to HieroglyphKeyProperties(true).
        context.renderChild(
          trackingEventListener,
          HieroglyphKeyProperties(state.isEnabled),
          "ECR_fetch_hieroglyph_key"
        ) { output ->
          ECRSecureSessionWorkflowRender3(this)(output as KeyOutput)
        }

        ConnectingSessionState(true)
      }

      KeyRequiredState -> {
        context.renderChild(
          trackingEventListener,
          HieroglyphKeyProperties(true),
          "ECR_fetch_hieroglyph_key"
        ) { output ->
          ECRSecureSessionWorkflowRender4(this)(output as KeyOutput)
        }

        FetchKeyFailedState(null)
      }

      DoneState -> NetworkFailureState

      is ECRKeyDenied -> WrappedSessionState(
        state.uxHint,
        state.localizedTitle,
        state.localizedDescription,
        state.secureSessionServerError
      )

      // ServerErrorState: the state's base is open (the Java ParentBase extends it), so the last
      // branch is the else.
      else -> ReaderOffline(null)
    }
  }

  /**
   * Returning null means the state is rebuilt from initialState after any restore.
   */
  override fun snapshotState(state: EcrSecureSessionState): Snapshot? = null
}

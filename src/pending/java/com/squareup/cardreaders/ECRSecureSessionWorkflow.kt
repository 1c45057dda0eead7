package com.squareup.cardreaders

import com.squareup.connectivity.InternetState
import com.squareup.connectivity.RealConnectivityMonitor
import com.squareup.workflow1.StatefulWorkflow
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.combine
import unnamed.ConnectingSessionState
import unnamed.ConnectivityMonitor
import unnamed.DoneState
import unnamed.ECRKeyDenied
import com.squareup.cardreaders.EcrInitializationStateHolder
import unnamed.EcrSecureSessionState
import unnamed.ErrorState
import unnamed.FetchKeyFailedState
import unnamed.FetchingKeyState
import unnamed.HieroglyphKeyProperties
import unnamed.KeyRequiredState
import unnamed.NetworkFailureState
import unnamed.OfflineModeSettings
import unnamed.ReaderOffline
import unnamed.RelayHolder
import unnamed.RetryRequest
import unnamed.SecureSessionWorkflow
import unnamed.TrackingEventListener
import unnamed.WrappedSessionState
import unnamed.c
import unnamed.dqb
import unnamed.j0c
import unnamed.tq6
import unnamed.vwd
import unnamed.y

/**
 * Fetches the ECR key and maps each secure session state to its rendering.
 */
internal class ECRSecureSessionWorkflow(
  private val relayHolder: RelayHolder,
  private val trackingEventListener: TrackingEventListener,
  private val stateLogger: StateLogger,
  private val initializationStateHolder: EcrInitializationStateHolder,
  connectivityMonitor: ConnectivityMonitor,
  offlineModeSettings: OfflineModeSettings
) : StatefulWorkflow<Unit, EcrSecureSessionState, Any?, Any?>(), SecureSessionWorkflow {

  private val offlineModeFlow = offlineModeSettings.offlineMode().c()
  /**
   * This cast throws unless a RealConnectivityMonitor is passed in.
   */
  private val internetStateFlow = (connectivityMonitor as RealConnectivityMonitor).internetStateFlow
  /**
   * Emits a new pair when either flow emits, once both have emitted at least once.
   */
  private val internetStateAndOfflineModeFlow =
    combine(internetStateFlow, offlineModeFlow) { internetState, offlineMode ->
      internetState to offlineMode
    }

  /**
   * Every session starts by fetching the key with isEnabled false.
   */
  override fun initialState(
    props: Unit,
    snapshot: dqb?
  ): EcrSecureSessionState = FetchingKeyState(isEnabled = false)

  override fun render(
    props: Unit,
    state: EcrSecureSessionState,
    context: j0c
  ): Any {
    stateLogger.onRendered(state)

    context.y(
      tq6(typeOf<RetryRequest>(), relayHolder.wrapper.c()),
      typeOf<vwd<RetryRequest>>(),
      "retry_request_worker"
    ) {
      // Any retry request restarts the key fetch, whatever the current state.
      action { this.state = FetchingKeyState(isEnabled = false) }
    }

    // Only the offline flag is read: turning offline mode on moves to KeyRequiredState, and
    // turning it off changes nothing.
    context.y(
      tq6(typeOf<Pair<InternetState, Boolean>>(), internetStateAndOfflineModeFlow),
      typeOf<vwd<Pair<InternetState, Boolean>>>(),
      "internet_state_worker_key"
    ) { (_, offlineMode) ->
      action { if (offlineMode) this.state = KeyRequiredState }
    }

    return when (state) {
      is FetchingKeyState -> {
        // Set on every render in this state; StateFlow ignores an equal value, so observers see
        // one change.
        initializationStateHolder.stateFlow.value =
          EcrInitializationStateStream.EcrInitializationState.FetchingEcrKey
        context.g(
          trackingEventListener,
          HieroglyphKeyProperties(state.isEnabled),
          "ECR_fetch_hieroglyph_key"
        ) { output ->
          action {
            // The child's output is passed on unchanged as this workflow's output.
            setOutput(output)
          }
        }

        ConnectingSessionState(true)
      }

      KeyRequiredState -> {
        context.g(
          trackingEventListener,
          HieroglyphKeyProperties(isOfflineMode = true),
          "ECR_fetch_hieroglyph_key"
        ) { output ->
          action {
            setOutput(output)
          }
        }

        FetchKeyFailedState(null)
      }

      DoneState -> NetworkFailureState

      is ECRKeyDenied -> WrappedSessionState(
        state.uxHint,
        state.title,
        state.message,
        state.serverError
      )

      ErrorState -> ReaderOffline(null)
    }
  }

  /**
   * initialState ignores the snapshot, so a restore always restarts the key fetch.
   */
  override fun snapshotState(state: EcrSecureSessionState): dqb? = null
}

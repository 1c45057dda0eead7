/*
 * Turns each pair of internet and offline-mode histories into a workflow action, chosen by the
 * latest transition. The branches are checked in order, so a reconnect wins over the offline flag,
 * and a disconnect only sends a reader message without changing state.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode
import com.squareup.cardreader.SecureSessionOfflineMode
import com.squareup.connectivity.InternetState
import unnamed.InternetStateHistory
import unnamed.OfflineModeStateHistory
import unnamed.StoreAndForwardAction as WorkflowAction
import com.squareup.workflow1.action
import unnamed.RenderBuilder

internal class ConnectivityRenderer(
  private val workflow: RealStoreAndForwardSecureSessionWorkflow
) : (Pair<InternetStateHistory, OfflineModeStateHistory>) -> WorkflowAction {

  override fun invoke(stateTransition: Pair<InternetStateHistory, OfflineModeStateHistory>): WorkflowAction {
    val (internetStateHistory, offlineStateHistory) = stateTransition
    return when {
      // Example: previous NOT_CONNECTED and current CONNECTED matches here even if offline mode
      // was never on; staying CONNECTED matches only when offline mode was previously true.
      internetStateHistory.current == InternetState.CONNECTED &&
        (internetStateHistory.previous == InternetState.NOT_CONNECTED ||
          offlineStateHistory.previous == true) -> {
        workflow.action("RealStoreAndForwardSecureSessionWorkflow.kt:241") { ConnectedOfflineModeAction(workflow)(this as RenderBuilder) }
      }
      internetStateHistory.current == InternetState.NOT_CONNECTED -> {
        // The message goes out while the action is being chosen, not when the action is applied.
        if (workflow.offlineSettings.offlinePaymentsEnabledWithoutServiceDisruption()) {
          (workflow.cardreaderHost as CardreaderMessenger).send(
            SetSecureSessionOfflineMode(
              SecureSessionOfflineMode.UNPLANNED_OFFLINE
            )
          )
        }
        WorkflowAction.noAction()
      }
      // Reached only while connected and without a qualifying reconnect transition.
      offlineStateHistory.current -> {
        workflow.action("RealStoreAndForwardSecureSessionWorkflow.kt:268") { UnplannedOfflineAction(workflow)(this as RenderBuilder) }
      }
      else -> WorkflowAction.noAction()
    }
  }
}

package com.squareup.cardreaders

import unnamed.WorkflowAction
import unnamed.action

internal class OfflineStateRenderer(
  private val workflow: RealStoreAndForwardSecureSessionWorkflow
) : (Boolean) -> WorkflowAction {

  /**
   * When offline mode is on, the current mode is refreshed against connectivity. When it is off,
   * the session becomes NotSupported.
   */
  override fun invoke(isOfflineMode: Boolean): WorkflowAction {
    return if (isOfflineMode) {
      workflow.action(
        "RealStoreAndForwardSecureSessionWorkflow.kt:277",
        SessionModeRefreshAction(workflow)
      )
    } else {
      workflow.action(
        "RealStoreAndForwardSecureSessionWorkflow.kt:306",
        NotSupportedAction(workflow)
      )
    }
  }
}

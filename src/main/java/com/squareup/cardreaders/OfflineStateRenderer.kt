/*
 * Maps an offline-mode flag to an action: true refreshes the reader message and session mode,
 * while false switches offline support off.
 */
package com.squareup.cardreaders

import unnamed.StoreAndForwardAction as WorkflowAction
import com.squareup.workflow1.action
import unnamed.RenderBuilder

internal class OfflineStateRenderer(
  private val workflow: RealStoreAndForwardSecureSessionWorkflow
) : (Boolean) -> WorkflowAction {

  override fun invoke(isOfflineMode: Boolean): WorkflowAction {
    return if (isOfflineMode) {
      // True sends a mode that matches current connectivity rather than always forcing offline.
      workflow.action("RealStoreAndForwardSecureSessionWorkflow.kt:277") { SessionModeRefreshAction(workflow)(this as RenderBuilder) }
    } else {
      workflow.action("RealStoreAndForwardSecureSessionWorkflow.kt:306") { NotSupportedAction(workflow)(this as RenderBuilder) }
    }
  }
}

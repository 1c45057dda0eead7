/*
 * Maps timer events to actions: an expiry clears the session to NoSession, and each time update
 * stores the refreshed expiry details.
 */
package com.squareup.cardreaders

import unnamed.ReaderSessionEvent as SessionEvent
import unnamed.ReaderSessionExpiredEvent as SessionExpiredEvent
import unnamed.SessionTimeUpdatedEvent
import unnamed.StoreAndForwardAction as WorkflowAction
import com.squareup.workflow1.action
import unnamed.RenderBuilder

internal class SessionEventRenderer(
  private val workflow: RealStoreAndForwardSecureSessionWorkflow
) : (SessionEvent) -> WorkflowAction {

  override fun invoke(event: SessionEvent): WorkflowAction {
    return when (event) {
      SessionExpiredEvent -> {
        workflow.action("RealStoreAndForwardSecureSessionWorkflow.kt:222") { ClearSessionStateAction(this as RenderBuilder) }
      }
      is SessionTimeUpdatedEvent -> {
        // The update always produces OfflineMode, whatever mode the session was in before.
        workflow.action("RealStoreAndForwardSecureSessionWorkflow.kt:225") { SessionTimeUpdatedAction(event)(this as RenderBuilder) }
      }
    }
  }
}

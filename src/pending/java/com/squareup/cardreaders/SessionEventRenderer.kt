package com.squareup.cardreaders

import unnamed.SessionEvent
import unnamed.SessionExpiredEvent
import unnamed.SessionTimeUpdatedEvent
import unnamed.WorkflowAction
import unnamed.action

internal class SessionEventRenderer(
  private val workflow: RealStoreAndForwardSecureSessionWorkflow
) : (SessionEvent) -> WorkflowAction {

  /**
   * An expiry clears the session, and a time update sets OfflineMode. The when has no else, so
   * every new SessionEvent subtype needs a branch here.
   */
  override fun invoke(event: SessionEvent): WorkflowAction {
    return when (event) {
      SessionExpiredEvent -> {
        workflow.action("RealStoreAndForwardSecureSessionWorkflow.kt:222", ClearSessionStateAction)
      }
      is SessionTimeUpdatedEvent -> {
        workflow.action("RealStoreAndForwardSecureSessionWorkflow.kt:225", SessionTimeUpdatedAction(event))
      }
    }
  }
}

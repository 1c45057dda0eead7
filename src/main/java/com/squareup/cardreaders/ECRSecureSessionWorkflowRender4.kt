package com.squareup.cardreaders

import unnamed.EcrSecureSessionState
import unnamed.KeyOutput as EcrKeyState
import unnamed.NoKeyOutput as Idle
import unnamed.SecureSessionOfflineMode
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

/**
 * Puts the secure session into offline mode while the key state is idle.
 */
internal class ECRSecureSessionWorkflowRender4(private val workflow: ECRSecureSessionWorkflow) {
  operator fun invoke(keyState: EcrKeyState): WorkflowAction<Unit, EcrSecureSessionState, Nothing> {
    // Only Idle changes the session. Every other key state returns WorkflowAction.noAction() without calling tl8.a.
    return when (keyState) {
      Idle -> {
        workflow.action("ECRSecureSessionWorkflow.kt:184") {
          state = SecureSessionOfflineMode(true)
        }
      }
      else -> {
        WorkflowAction.noAction()
      }
    }
  }
}

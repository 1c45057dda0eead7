/*
 * Turns transport security feature outputs into workflow actions that move the secure session
 * between SessionValidState and SessionInvalidState.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.TransportSecurityFeatureOutput
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import unnamed.SecureSessionEnded as SessionInvalidState
import unnamed.SecureSessionReady as SessionValidState
import unnamed.SecureSessionState

internal class SessionOutputHandler(
  private val workflow: TransportSecuritySecureSessionWorkflow
) : (TransportSecurityFeatureOutput) -> WorkflowAction<Unit, SecureSessionState, Nothing?> {
  /**
   * Only OnSessionValid and OnSessionInvalid change state; every other output yields noAction, so
   * the session state stays as it was.
   */
  override fun invoke(output: TransportSecurityFeatureOutput): WorkflowAction<Unit, SecureSessionState, Nothing?> =
    when (output) {
      is TransportSecurityFeatureOutput.OnSessionValid -> workflow.action("TransportSecuritySecureSessionWorkflow.kt:87") {
        // The action only writes state and emits nothing, in line with the Nothing? output type.
        state = SessionValidState
      }
      is TransportSecurityFeatureOutput.OnSessionInvalid -> workflow.action("TransportSecuritySecureSessionWorkflow.kt:88") {
        state = SessionInvalidState
      }
      else -> WorkflowAction.noAction()
    }
}

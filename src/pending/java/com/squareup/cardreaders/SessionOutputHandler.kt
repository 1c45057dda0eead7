package com.squareup.cardreaders

import com.squareup.cardreader.TransportSecurityFeatureOutput
import unnamed.SessionInvalidState
import unnamed.SessionValidState
import unnamed.WorkflowAction
import unnamed.action

internal class SessionOutputHandler(
  private val workflow: TransportSecuritySecureSessionWorkflow
) : (TransportSecurityFeatureOutput) -> WorkflowAction {
  /**
   * Each OnSessionValid or OnSessionInvalid output overwrites state; every other output type,
   * including TransportSecurityResult, is ignored here with noAction.
   */
  override fun invoke(output: TransportSecurityFeatureOutput): WorkflowAction =
    when (output) {
      is TransportSecurityFeatureOutput.OnSessionValid -> workflow.action("TransportSecuritySecureSessionWorkflow.kt:87") {
        state = SessionValidState
      }
      is TransportSecurityFeatureOutput.OnSessionInvalid -> workflow.action("TransportSecuritySecureSessionWorkflow.kt:88") {
        state = SessionInvalidState
      }
      else -> WorkflowAction.noAction()
    }
}

package com.squareup.cardreaders

import unnamed.BackendFailedState
import unnamed.BackendResult
import unnamed.ErrorReportAction
import unnamed.LcrFailedResult
import unnamed.ReadyAction
import unnamed.WorkflowAction
import unnamed.action

internal class BackendWorkflowMapper(
  private val workflow: LcrFeatureWorkflow
) : (BackendResult) -> WorkflowAction {
  override fun invoke(backendResult: BackendResult): WorkflowAction = when (backendResult) {
    // Ready leaves the state as it is here, unlike BackendResultMapper, which moves to idle.
    ReadyAction -> WorkflowAction.NONE
    // Errors go to BackendFailedState, not FailedState.
    ErrorReportAction -> workflow.action("backendFailed") {
      state = BackendFailedState
      addAction(LcrFailedResult(LcrFailure.BackendFailed))
    }
  }
}

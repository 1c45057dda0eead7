/*
 * Maps a backend result to a workflow action. A ready result yields no action. An error report
 * moves the workflow into the backend-failed state and outputs a failed result carrying
 * LcrFailure.BackendFailed.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.action
import unnamed.BackendResult
import unnamed.ErrorReportAction
import unnamed.LcrFailedResult
import unnamed.LcrFeatureState.BackendFailed as BackendFailedState
import unnamed.ReadyAction
import unnamed.LcrFeatureAction as WorkflowAction

internal class BackendWorkflowMapper(
  private val workflow: LcrFeatureWorkflow
) : (BackendResult) -> WorkflowAction {
  override fun invoke(backendResult: BackendResult): WorkflowAction = when (backendResult) {
    ReadyAction -> WorkflowAction.noAction()
    ErrorReportAction -> workflow.action("backendFailed") {
      state = BackendFailedState
      setOutput(LcrFailedResult(LcrFailure.BackendFailed))
    }
  }
}

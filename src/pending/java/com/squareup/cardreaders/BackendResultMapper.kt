/*
 * Maps a backend result to a workflow action. A ready result moves the workflow to the idle state.
 * An error report moves it to the failed state and adds a failed result with
 * LcrFailure.BackendFailed.
 */
package com.squareup.cardreaders

import unnamed.BackendResult
import unnamed.ErrorReportAction
import unnamed.FailedState
import unnamed.IdleState
import unnamed.LcrFailedResult
import unnamed.ReadyAction
import unnamed.WorkflowAction
import unnamed.action

internal class BackendResultMapper(
  private val workflow: LcrFeatureWorkflow
) : (BackendResult) -> WorkflowAction {
  override fun invoke(backendResult: BackendResult): WorkflowAction = when (backendResult) {
    ReadyAction -> workflow.action("backendReady") {
      state = IdleState
    }
    ErrorReportAction -> workflow.action("backendFailed") {
      this.state = FailedState
      addAction(LcrFailedResult(LcrFailure.BackendFailed))
    }
  }
}

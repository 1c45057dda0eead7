/*
 * Discards every backend result by mapping each one to no action.
 */
package com.squareup.cardreaders

import unnamed.BackendResult
import unnamed.WorkflowAction

internal object IgnoreBackendResult : (BackendResult) -> WorkflowAction {
  override fun invoke(backendResult: BackendResult): WorkflowAction = WorkflowAction.noAction()
}

package com.squareup.cardreaders

import unnamed.WorkflowAction

/**
 * Ignores its Unit input and always returns WorkflowAction.noAction().
 */
private object SecureSessionReadyAction : (Unit) -> WorkflowAction {
  override fun invoke(unit: Unit): WorkflowAction = WorkflowAction.noAction()
}

/*
 * Turns each Unit event into a workflow action that does nothing, so state stays as it was.
 */
package com.squareup.cardreaders

import unnamed.WorkflowAction

internal object StaleDipReadinessAction : (Unit) -> WorkflowAction {
  override fun invoke(it: Unit): WorkflowAction = WorkflowAction.noAction()
}

package com.squareup.cardreaders

import unnamed.RenderActions
import unnamed.WorkflowAction

internal class UnitHandler(private val outer: SecureSessionWorkflow) :
  (Unit) -> WorkflowAction<*, *> {

  /**
   * Every Unit event clears the session, with no check of the current state.
   */
  override operator fun invoke(unit: Unit): WorkflowAction<*, *> {
    return RenderActions.action(outer, "StandardSecureSessionWorkflow.kt:321", UnitStateClearer)
  }
}

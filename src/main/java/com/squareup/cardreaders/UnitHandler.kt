/*
 * Turns each Unit emission into an action that clears the session by setting the state to
 * SessionCleared through UnitStateClearer.
 */
package com.squareup.cardreaders

import unnamed.ReaderSessionState as SessionState
import unnamed.RenderBuilder
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

internal class UnitHandler(private val outer: StandardSecureSessionWorkflow) :
  (Unit) -> WorkflowAction<Unit, SessionState, Nothing> {

  override operator fun invoke(unit: Unit): WorkflowAction<Unit, SessionState, Nothing> {
    return outer.action("StandardSecureSessionWorkflow.kt:321") { UnitStateClearer(this as RenderBuilder) }
  }
}

/*
 * Ignores its Unit input and returns a named action that runs IdleResetRenderBlock, which sets the
 * output to IdleState and the state to ResetSink.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

internal class UnitRenderMapper(
  private val workflow: EcrConnector
): (Unit) -> WorkflowAction<Any?, Any?, Any?> {
  override fun invoke(unit: Unit) = action<Any?, Any?, Any?>(
    "EcrConnector.kt:83",
    IdleResetRenderBlock
)
}

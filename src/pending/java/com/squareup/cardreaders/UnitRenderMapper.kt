package com.squareup.cardreaders

import unnamed.RenderActions
import unnamed.WorkflowAction

internal class UnitRenderMapper(
  private val workflow: EcrConnectorWorkflow
): (Unit) -> WorkflowAction {
  /**
   * Any Unit event maps to an idle render that sets ResetSink.
   */
  override fun invoke(unit: Unit) = RenderActions.renderAction(
    workflow,
    "EcrConnector.kt:83",
    IdleResetRenderBlock
)
}

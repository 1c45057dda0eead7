package com.squareup.cardreaders

import unnamed.BatteryLevelState
import unnamed.BatteryStatusHolder
import unnamed.RenderActions
import unnamed.RenderBuilder
import unnamed.WorkflowAction

/**
 * Same update as BatteryStatusRenderOne, but under its own tag string so the two actions stay
 * distinguishable.
 */
private class BatteryStatusRenderTwo(
  private val workflow: ReaderStatusInitializationWorkflow
) : (BatteryLevelState) -> WorkflowAction {
  override fun invoke(batteryStatus: BatteryLevelState): WorkflowAction =
    RenderActions.createAction(workflow, "ReaderStatusWorkflow.kt:145") { renderBuilder: RenderBuilder ->
      renderBuilder.state = BatteryStatusHolder(batteryStatus)
    }
}

package com.squareup.cardreaders

import unnamed.BatteryLevelState
import unnamed.BatteryStatusHolder
import unnamed.RenderActions
import unnamed.RenderBuilder
import unnamed.WorkflowAction

/**
 * Stores the reported battery level as a BatteryStatusHolder state; only the tag string differs
 * from BatteryStatusRenderTwo.
 */
private class BatteryStatusRenderOne(
  private val workflow: ReaderStatusInitializationWorkflow
) : (BatteryLevelState) -> WorkflowAction {
  override fun invoke(batteryStatus: BatteryLevelState): WorkflowAction =
    RenderActions.createAction(workflow, "ReaderStatusWorkflow.kt:137") { renderBuilder: RenderBuilder ->
      renderBuilder.state = BatteryStatusHolder(batteryStatus)
    }
}

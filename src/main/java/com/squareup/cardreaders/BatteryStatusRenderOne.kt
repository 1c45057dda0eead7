/*
 * Builds a workflow action that replaces the initialization workflow's state with a
 * BatteryStatusHolder carrying the given battery state, discarding any earlier state; the string
 * passed to action is the action's name.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import unnamed.BatteryLevelState
import unnamed.BatteryStatusHolder
import unnamed.ReaderStatusInitialization

internal class BatteryStatusRenderOne(
  private val workflow: ReaderStatusInitializationWorkflow
) : (BatteryLevelState) -> WorkflowAction<Any?, ReaderStatusInitialization, Any?> {
  override fun invoke(batteryStatus: BatteryLevelState): WorkflowAction<Any?, ReaderStatusInitialization, Any?> =
    workflow.action("ReaderStatusWorkflow.kt:137") {
      state = BatteryStatusHolder(batteryStatus)
    }
}

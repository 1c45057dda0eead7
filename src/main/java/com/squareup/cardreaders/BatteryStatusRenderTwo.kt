/*
 * Performs the same state replacement as BatteryStatusRenderOne, wrapping the battery state in a
 * BatteryStatusHolder; only the action's name differs, so actions from the two call sites can be
 * told apart.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import unnamed.BatteryLevelState
import unnamed.BatteryStatusHolder
import unnamed.ReaderStatusInitialization

internal class BatteryStatusRenderTwo(
  private val workflow: ReaderStatusInitializationWorkflow
) : (BatteryLevelState) -> WorkflowAction<Any?, ReaderStatusInitialization, Any?> {
  override fun invoke(batteryStatus: BatteryLevelState): WorkflowAction<Any?, ReaderStatusInitialization, Any?> =
    workflow.action("ReaderStatusWorkflow.kt:145") {
      state = BatteryStatusHolder(batteryStatus)
    }
}

/*
 * Turns the server's answer to the sent manifest into an event action on the workflow. A non-empty
 * asset list starts updating through Render6Action2, an empty list completes through
 * Render6Action3, and a failure records FirmwareUpdateFailed through Render6Action5.
 */
package com.squareup.cardreaders

import com.squareup.protos.client.tarkin.AssetUpdateResponse
import com.squareup.workflow1.StatefulWorkflow
import logcat.LogPriority
import logcat.logcat
import unnamed.EventKey
import unnamed.FailureNotification
import unnamed.Notification2
import unnamed.RenderActions
import unnamed.SuccessNotification
import unnamed.Unreachable
import unnamed.WorkflowAction
import unnamed.WorkflowEventHandler

internal class RealFirmwareUpdateWorkflowRender6(
  private val workflow: RealFirmwareUpdateWorkflow
) : (Notification2) -> WorkflowAction {
  override fun invoke(it: Notification2): WorkflowAction {
    val action: WorkflowAction
    if (it is SuccessNotification) {
      val response = it.response as AssetUpdateResponse
      logcat(LogPriority.VERBOSE) { "received ${response.assets.size} assets" }
      if (!response.assets.isEmpty()) {
        // The update counts as blocking if any asset is marked is_blocking; for example, three
        // assets with one is_blocking give true.
        val isUpdateBlocking = !response.assets.isEmpty() && response.assets.any { asset ->
          asset.is_blocking
        }
        // Each branch has its own EventKey and handler number, and each handler runs against a
        // SendingManifestToServer state.
        action = RenderActions.eventAction(workflow, EventKey(7), WorkflowEventHandler(RealFirmwareUpdateWorkflowRender6Action2(workflow, isUpdateBlocking, it), StatefulWorkflow.Companion, 22))
      } else {
        action = RenderActions.eventAction(workflow, EventKey(8), WorkflowEventHandler(realFirmwareUpdateWorkflowRender6Action3, StatefulWorkflow.Companion, 23))
      }
    } else if (it is FailureNotification) {
      logcat(LogPriority.VERBOSE) { "failure response $it" }
      // The failure notification itself is passed in, so its text becomes the failure reason.
      action = RenderActions.eventAction(workflow, EventKey(9), WorkflowEventHandler(RealFirmwareUpdateWorkflowRender6Action5(it), StatefulWorkflow.Companion, 24))
    } else {
      // noWhenBranchMatched() does not return, since action would otherwise be unassigned here.
      Unreachable.noWhenBranchMatched()
    }
    return action
  }
}

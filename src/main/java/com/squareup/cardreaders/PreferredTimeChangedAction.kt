/*
 * Wraps a preferred time, which may be null, into a named action on PendingUpdateWorkflow. Its
 * body casts the receiver to RenderBuilder and lets PreferredTimeChangedHandler replace the state.
 */
package com.squareup.cardreaders

import org.threeten.bp.LocalTime
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import unnamed.PendingUpdateProps
import unnamed.PendingUpdateStatus
import unnamed.RenderBuilder

internal class PreferredTimeChangedAction(
  private val workflow: PendingUpdateWorkflow
) : (LocalTime?) -> WorkflowAction<PendingUpdateProps, PendingUpdateStatus, Any> {

  override fun invoke(localTime: LocalTime?) = workflow.action(
      "preferred-time-changed"
  ) { PreferredTimeChangedHandler(localTime)(this as RenderBuilder) }
}

package com.squareup.cardreaders

import org.threeten.bp.LocalTime
import unnamed.RenderActions
import unnamed.StateAction

/**
 * Wraps a newly chosen LocalTime into a named state action for PendingUpdateWorkflow.
 */
internal class PreferredTimeChangedAction(
  private val workflow: PendingUpdateWorkflow
) : (LocalTime) -> StateAction {

  /**
   * A fresh handler is made per call, capturing that call's time.
   */
  override fun invoke(localTime: LocalTime) = RenderActions.action(
      workflow,
      "preferred-time-changed",
      PreferredTimeChangedHandler(localTime)
  )
}

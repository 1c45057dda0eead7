package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import unnamed.EventDispatcher2
import unnamed.RenderActions
import unnamed.RenderTag
import unnamed.StateAction

/**
 * Builds the reset action for PendingUpdateWorkflow; the Unit input carries nothing.
 */
internal class ResetPendingUpdateAction(
  private val workflow: PendingUpdateWorkflow
) : (Unit) -> StateAction {
  /**
   * One stateless handler object is shared by every reset, so nothing is captured per call.
   */
  override fun invoke(it: Unit) = RenderActions.taggedAction(
      workflow,
      RenderTag(13),
      EventDispatcher2(ResetPendingUpdateHandler, StatefulWorkflow.Companion, 28)
  )
}

package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import unnamed.EventDispatcher2
import unnamed.RenderActions
import unnamed.RenderTag
import unnamed.StateAction
import unnamed.TimedResponse

/**
 * Builds one action per response, so the nullable response is captured by its own handler.
 */
internal class PendingUpdateResponseAction(
  private val workflow: PendingUpdateWorkflow
) : (TimedResponse?) -> StateAction {

  /**
   * A null response is passed through unchanged; the handler maps it to UnknownValue.
   */
  override fun invoke(response: TimedResponse?) = RenderActions.taggedAction(
      workflow,
      RenderTag(14),
      EventDispatcher2(
          PendingUpdateResponseHandler(workflow, response),
          StatefulWorkflow.Companion,
          29
      )
  )
}

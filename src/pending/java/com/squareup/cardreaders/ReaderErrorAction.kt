package com.squareup.cardreaders

import com.squareup.cardreader.SystemFeatureOutput.ReaderErrorReceived
import unnamed.RenderActions
import unnamed.StateAction

/**
 * Builds one action per received error, capturing that error in its own handler.
 */
internal class ReaderErrorAction(
  private val workflow: ReaderEventWorkflow
) : (ReaderErrorReceived) -> StateAction {

  /**
   * The string is only the action's name; the handler does the mapping.
   */
  override fun invoke(error: ReaderErrorReceived) = RenderActions.action(
      workflow,
      "ReaderEventWorkflow.kt:69",
      ReaderErrorHandler(error)
  )
}

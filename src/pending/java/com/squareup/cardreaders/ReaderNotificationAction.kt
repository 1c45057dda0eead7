package com.squareup.cardreaders

import com.squareup.cardreader.SystemFeatureOutput.ReaderNotification
import unnamed.RenderActions
import unnamed.StateAction

/**
 * Builds one action per notification, capturing it in its own handler.
 */
internal class ReaderNotificationAction(
  private val workflow: ReaderEventWorkflow
) : (ReaderNotification) -> StateAction {

  /**
   * The string is only the action's name.
   */
  override fun invoke(notification: ReaderNotification) = RenderActions.action(
      workflow,
      "ReaderEventWorkflow.kt:80",
      ReaderNotificationHandler(notification)
  )
}

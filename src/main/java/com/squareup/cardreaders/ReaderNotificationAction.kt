/*
 * Turns an incoming reader notification into a named action on ReaderEventWorkflow, which
 * ReaderNotificationHandler carries out by appending it to state.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SystemFeatureOutput.ReaderNotification
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

internal class ReaderNotificationAction(
  private val workflow: ReaderEventWorkflow
) : (ReaderNotification) -> WorkflowAction<Any?, Any?, Any?> {

  override fun invoke(notification: ReaderNotification) = workflow.action(
      "ReaderEventWorkflow.kt:80",
      ReaderNotificationHandler(notification)
  )
}

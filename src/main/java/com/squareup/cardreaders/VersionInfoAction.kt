/*
 * Turns a version info event into a named action on ReaderEventWorkflow, which VersionInfoHandler
 * applies to the reader state.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.OnVersionInfo
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

internal class VersionInfoAction(
  private val workflow: ReaderEventWorkflow
) : (OnVersionInfo) -> WorkflowAction<Any?, Any?, Any?> {

  override fun invoke(info: OnVersionInfo) = workflow.action(
      "ReaderEventWorkflow.kt:111",
      VersionInfoHandler(info)
  )
}

package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateFeatureOutput.OnVersionInfo
import unnamed.RenderActions
import unnamed.StateAction

/**
 * Builds one action per version report, capturing that report.
 */
internal class VersionInfoAction(
  private val workflow: ReaderEventWorkflow
) : (OnVersionInfo) -> StateAction {

  /**
   * The string is only the action's name.
   */
  override fun invoke(info: OnVersionInfo) = RenderActions.action(
      workflow,
      "ReaderEventWorkflow.kt:111",
      VersionInfoHandler(info)
  )
}

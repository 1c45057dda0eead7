/*
 * Turns a server denial into workflow output: the hint, title and description given to the
 * constructor are wrapped unchanged in a ServerDeniedStatus.
 */
package com.squareup.posencryption

import com.squareup.protos.hieroglyph.AugmentedStatus.UserExperienceHint
import unnamed.ServerDeniedStatus
import unnamed.RenderBuilder as WorkflowActionBuilder

/**
 * Fetching keys was denied. Reports the denial as output.
 */
internal class KeyDeniedAction(
  private val uxHint: UserExperienceHint,
  private val localizedTitle: String,
  private val localizedDescription: String
) : (WorkflowActionBuilder) -> Unit {
  /**
   * Leaves the workflow state as it is and only sets the output.
   */
  override fun invoke(builder: WorkflowActionBuilder) {
    builder.setOutput(
        ServerDeniedStatus(
            uxHint = uxHint,
            localizedTitle = localizedTitle,
            localizedDescription = localizedDescription
        )
    )
  }
}
